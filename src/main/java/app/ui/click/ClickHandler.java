/*
 * Gives one click listener four behaviours, chosen by the type code fixed at construction, and
 * casts target to the class that code expects. Code 0 finishes a FeedbackActivity, and code 1
 * opens a MenuTabs drop-down below a FeedFragment's anchor view. Code 2 null-checks a k_2 and
 * calls p0, and any other code toggles password masking on a PasswordToggleDelegate's text view. A
 * target of the wrong class for its code fails with ClassCastException only when the view is
 * clicked.
 */
package app.ui.click;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.databinding.FeedBinding;
import app.dispatch.TaskEvent;
import app.menu.MenuTabs;
import app.popup.BasePopupMenu;
import app.ui2.FeedFragment;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.mivinia.highspeed.park.ui.info.feedback.FeedbackActivity;
import com.facebook.login.k_2;

import textfield.PasswordToggleDelegate;

public final class ClickHandler implements View.OnClickListener {

    public final Object target;
    public final int type;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                FeedbackActivity activity = (FeedbackActivity) target;
                activity.finish();
                break;
            }
            case 1: {
                FeedFragment fragment = (FeedFragment) target;
                MenuTabs menu = new MenuTabs(fragment.requireContext(), 0);
                // Links the menu's adapter callback back to the fragment through a TaskEvent with
                // code 1.
                menu.adapterCallback = new TaskEvent(1, fragment);
                View anchor = ((FeedBinding) fragment.binding).anchorView;
                // Offsets the drop-down by half the anchor's measured width, right for the default
                // locale and left otherwise: a 200 pixel anchor gives 100 or -100, and an
                // unmeasured anchor gives 0.
                int marginStart = BasePopupMenu.isDefaultLocale()
                        ? anchor.getMeasuredWidth() / 2
                        : -anchor.getMeasuredWidth() / 2;
                menu.showAsDropDown(anchor, marginStart, 0, menu.getGravity());
                break;
            }
            case 2: {
                k_2 dialog = (k_2) target;
                // Throws with a message if the target is null, before p0 is called.
                Intrinsics.checkNotNull(dialog, AppUtils.decodeBase64Utf8("")); dialog.p0();
                break;
            }
            default: {
                // Toggles password visibility and keeps the cursor where it was.
                PasswordToggleDelegate args = (PasswordToggleDelegate) target;
                if (args.textView != null) {
                    // Saves the cursor before the transformation method is swapped, so it can be
                    // put back afterwards.
                    int pos = args.textView.getSelectionEnd();
                    args.textView.setTransformationMethod(
                            args.textView != null && args.textView.getTransformationMethod() instanceof PasswordTransformationMethod
                                    ? null
                                    : PasswordTransformationMethod.getInstance()
                    );
                    // getSelectionEnd gives -1 when there is no selection, so only a non-negative
                    // position is restored.
                    if (pos >= 0) args.textView.setSelection(pos);
                    args.updateToggleState();
                }
                break;
            }
        }
    }
}
