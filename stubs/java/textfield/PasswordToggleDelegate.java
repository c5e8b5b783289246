// Stand-in for the password-toggle end icon of Material TextInputLayout (invented name; textView = the edited field).
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Clicking the toggle does nothing here, whereas Material's end icon switches the password
 * transformation on click.
 */
public class PasswordToggleDelegate {
    public EditText textView;
    public CheckableImageButton toggle;

    public PasswordToggleDelegate(EditText textView, CheckableImageButton toggle) {
        this.textView = textView;
        this.toggle = toggle;
    }

    /** Shows the toggle checked while the password is visible. */
    public void updateToggleState() {
        if (toggle != null && textView != null) {
            toggle.setChecked(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
