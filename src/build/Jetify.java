// Run by maven-antrun-plugin (<java sourcefile=...>) with jetifier-processor on the class path.
// Rewrites android.support.* references (classes.jar, layouts, manifest) of old AARs to androidx.*,
// in place, and leaves a FILE.jetified marker so that the pom skips the AAR next time.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) throws Exception {
        // Builds one processor from the default mapping config and reuses it for every AAR named
        // in args; the boolean flags are passed as they stand.
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (String a : args) {
            File in = new File(a), out = new File(a + ".tmp");
            // Writes the rewritten AAR to the .tmp file and leaves the input untouched until the
            // move below.
            p.transform2(Set.of(new FileMapping(in, out)), true, false);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // The empty marker is written last, so an AAR whose transform or move threw gets no
            // marker and is processed again on the next run; such an exception also stops the
            // remaining args.
            Files.writeString(new File(a + ".jetified").toPath(), "");
            System.out.println("jetified " + in.getName());
        }
    }
}
