/*
 * Stand-in for StorageChooser (com.codekidlabs.storagechooser), which no registry here serves. A
 * file picker dialog on Android's own views: it lists the folders and the files (of the chosen
 * type, or with the custom suffixes) under external storage; a tap opens a folder or picks a file
 * for the OnSelectListener, a long tap marks files for the OnMultipleSelectListener, whose "完成"
 * hands them all over. Only the members the app calls.
 */
package com.codekidlabs.storagechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageChooser {
    public static final String FILE_PICKER = "file";

    public enum FileType {
        ARCHIVE("zip", "rar", "7z", "tar", "gz"),
        DOCS("doc", "docx", "pdf", "txt", "xls", "xlsx", "ppt", "pptx");

        final List<String> suffixes;

        FileType(String... suffixes) {
            this.suffixes = Arrays.asList(suffixes);
        }
    }

    public interface OnSelectListener {
        void onSelect(String path);
    }

    public interface OnMultipleSelectListener {
        void onDone(ArrayList<String> selectedFilePaths);
    }

    /** The dialog's colour scheme. */
    public static class Theme {
        private final Context context;
        private int[] scheme;

        public Theme(Context context) {
            this.context = context;
        }

        /**
         * The scheme is kept but never applied in this stub, so the dialog has the default
         * AlertDialog look, while the library colours its chooser with it.
         */
        public void setScheme(int[] scheme) {
            this.scheme = scheme;
        }
    }

    private Builder config;
    private OnSelectListener onSelectListener;
    private OnMultipleSelectListener onMultipleSelectListener;
    private final ArrayList<String> marked = new ArrayList<>();

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnMultipleSelectListener(OnMultipleSelectListener listener) {
        onMultipleSelectListener = listener;
    }

    public void show() {
        open(Environment.getExternalStorageDirectory());
    }

    private boolean accepts(File file) {
        if (file.isDirectory()) {
            return true;
        }
        String name = file.getName().toLowerCase();
        String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        boolean typed = config.fileType != null && config.fileType.suffixes.contains(suffix);
        boolean custom = config.customFilter != null && config.customFilter.contains(suffix);
        return (config.fileType == null && config.customFilter == null) || typed || custom;
    }

    private void open(File dir) {
        List<File> entries = new ArrayList<>();
        File parent = dir.getParentFile();
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                if (accepts(child)) {
                    entries.add(child);
                }
            }
        }
        List<String> names = new ArrayList<>();
        if (parent != null && config.allowCustomPath) {
            names.add("..");
        }
        for (File entry : entries) {
            names.add((marked.contains(entry.getAbsolutePath()) ? "✓ " : "") + entry.getName() + (entry.isDirectory() ? "/" : ""));
        }
        ListView list = new ListView(config.activity);
        list.setAdapter(new ArrayAdapter<>(config.activity, android.R.layout.simple_list_item_1, names));
        AlertDialog.Builder builder = new AlertDialog.Builder(config.activity).setTitle(dir.getAbsolutePath()).setView(list)
                .setNegativeButton(android.R.string.cancel, null);
        if (onMultipleSelectListener != null) {
            builder.setPositiveButton("完成", (d, which) -> onMultipleSelectListener.onDone(new ArrayList<>(marked)));
        }
        AlertDialog dialog = builder.show();
        int offset = names.size() - entries.size();
        list.setOnItemClickListener((a, view, position, id) -> {
            dialog.dismiss();
            File target = position < offset ? parent : entries.get(position - offset);
            if (target.isDirectory()) {
                open(target);
            } else if (onSelectListener != null) {
                onSelectListener.onSelect(target.getAbsolutePath());
            } else if (onMultipleSelectListener != null) {
                onMultipleSelectListener.onDone(new ArrayList<>(Arrays.asList(target.getAbsolutePath())));
            }
        });
        list.setOnItemLongClickListener((a, view, position, id) -> {
            if (position < offset || entries.get(position - offset).isDirectory()) {
                return false;
            }
            String path = entries.get(position - offset).getAbsolutePath();
            if (!marked.remove(path)) {
                marked.add(path);
            }
            dialog.dismiss();
            open(dir);
            return true;
        });
    }

    public static class Builder {
        private Activity activity;
        /**
         * Stored and never read here; the library shows its chooser as a dialog fragment through
         * this manager, while this stub shows an AlertDialog from the activity.
         */
        private FragmentManager fragmentManager;
        /**
         * The type is stored but ignored, so this stub always picks files, while the library also
         * offers a directory chooser through other types.
         */
        private String type = FILE_PICKER;
        private boolean allowCustomPath;
        private Theme theme;
        private FileType fileType;
        private ArrayList<String> customFilter;

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withFragmentManager(FragmentManager manager) {
            this.fragmentManager = manager;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder allowCustomPath(boolean allow) {
            this.allowCustomPath = allow;
            return this;
        }

        public Builder setTheme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder filter(FileType type) {
            this.fileType = type;
            return this;
        }

        public Builder customFilter(ArrayList<String> suffixes) {
            this.customFilter = suffixes;
            return this;
        }

        public StorageChooser build() {
            StorageChooser chooser = new StorageChooser();
            chooser.config = this;
            return chooser;
        }
    }
}
