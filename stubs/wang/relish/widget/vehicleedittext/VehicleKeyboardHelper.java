/*
 * Stand-in for VehicleEditText's VehicleKeyboardHelper (relish), which no registry here serves:
 * makes an EditText take a licence plate (upper-case letters, digits and the province character,
 * at most 8 characters) in place of the library's plate keyboard.
 */
package wang.relish.widget.vehicleedittext;

import android.text.InputFilter;
import android.widget.EditText;

public class VehicleKeyboardHelper {
    /**
     * Shows no plate keyboard; only upper-cases input and caps it at 8 characters.
     */
    public static void bind(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
    }
}
