// Stand-in for the Facebook SDK's codeless ViewHierarchy helpers (child views, parent view, shown text, hint,
// and a bit mask of the view's kind) as app.analytics calls them.
package app.util3;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtil {
    public static final int TEXT_VIEW = 1;
    public static final int IMAGE_VIEW = 1 << 1;
    public static final int BUTTON = 1 << 2;
    public static final int CLICKABLE = 1 << 5;
    public static final int INPUT = 1 << 11;
    public static final int PICKER = 1 << 12;
    public static final int SWITCH = 1 << 13;
    public static final int RADIO_GROUP = 1 << 14;
    public static final int CHECKBOX = 1 << 15;
    public static final int RATING_BAR = 1 << 16;
    public static final int ADAPTER_VIEW = 1 << 9;

    private ViewUtil() {
    }

    public static List<View> getChildViews(View view) {
        ArrayList<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        return children;
    }

    public static View getParentView(View view) {
        if (view == null) {
            return null;
        }
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }

    /**
     * Unlike the Facebook SDK, this stub gives "1"/"0" for any CompoundButton, not just a Switch,
     * and "" for date pickers, time pickers and radio groups.
     */
    public static String getText(View view) {
        CharSequence text = null;
        if (view instanceof TextView) {
            text = ((TextView) view).getText();
            if (view instanceof CompoundButton) {
                text = ((CompoundButton) view).isChecked() ? "1" : "0";
            }
        } else if (view instanceof Spinner) {
            Object item = ((Spinner) view).getSelectedItem();
            text = item == null ? null : item.toString();
        } else if (view instanceof RatingBar) {
            text = String.valueOf(((RatingBar) view).getRating());
        }
        return text == null ? "" : text.toString();
    }

    public static String getHint(View view) {
        CharSequence hint = null;
        if (view instanceof TextView) {
            hint = ((TextView) view).getHint();
        }
        return hint == null ? "" : hint.toString();
    }

    /**
     * The SDK also sets a label bit on text views and tests the parent, not the view, for
     * AdapterView; this stub does neither.
     */
    public static int getTypeMask(View view) {
        int mask = 0;
        if (view instanceof ImageView) {
            mask |= IMAGE_VIEW;
        }
        if (view.isClickable()) {
            mask |= CLICKABLE;
        }
        if (view instanceof AdapterView) {
            mask |= ADAPTER_VIEW;
        }
        if (view instanceof TextView) {
            mask |= TEXT_VIEW;
            if (view instanceof Button) {
                mask |= BUTTON;
                if (view instanceof CheckBox) {
                    mask |= CHECKBOX;
                } else if (view instanceof CompoundButton) {
                    mask |= SWITCH;
                }
            }
            if (view instanceof EditText) {
                mask |= INPUT;
            }
        } else if (view instanceof Spinner) {
            mask |= PICKER;
        } else if (view instanceof RadioGroup) {
            mask |= RADIO_GROUP;
        } else if (view instanceof RatingBar) {
            mask |= RATING_BAR;
        }
        return mask;
    }
}
