/*
 * Kind 1 focuses the link dialog's name field, puts the cursor at the end of its text and asks for
 * the soft keyboard. Any other kind calls delete on the TabDatabase's tab DAO. That call is
 * database work, so it belongs on a background thread.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import app.data.tab.TabDao;
import app.databinding.LinkDialogBinding;
import app.linkdialog.LinkInputDialog;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;

// R8 merged lambda (app code placed here by R8): 1 = the link dialog's name field takes focus with the
// keyboard up; 2 = all browser tabs are removed from the tab database (background thread).
public final class x1_2 implements Runnable {
    public final int kind;
    public final Object arg;

    public x1_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                LinkInputDialog dialog = (LinkInputDialog) arg;
                AppCompatEditText nameInput = ((LinkDialogBinding) dialog.binding).nameInput;
                nameInput.requestFocus();
                // A null text gives position 0 instead of a crash. Otherwise the cursor goes after
                // the last character, for example 5 for "hello".
                nameInput.setSelection(nameInput.getText() != null ? nameInput.getText().length() : 0);
                InputMethodManager imm = (InputMethodManager) nameInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService may return null; the field is then focused with no keyboard
                // shown.
                if (imm != null) {
                    imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            default: {
                TabDao tabDao = ((TabDatabase) arg).getTabDao();
                tabDao.delete();
            }
        }
    }
}
