// Stand-in for androidx.constraintlayout.widget.ConstraintHelper (R8 name; s = referenced ids, t = their count,
// y = the referenced views, i = init(attrs)): an invisible child that refers to siblings by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Referenced ids are read once at construction. The library also resolves them against the parent
 * later and fills the view array, which always stays null here.
 */
public abstract class b_2 extends View {
    public int[] s = new int[32];
    public int t;
    public View[] y;

    public b_2(Context context) {
        super(context);
        i(null);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        i(attrs);
    }

    /** init: reads constraint_referenced_ids (comma-separated id names). */
    public void i(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int k = 0; k < attrs.getAttributeCount(); k++) {
            if (!"constraint_referenced_ids".equals(attrs.getAttributeName(k))) {
                continue;
            }
            String value = attrs.getAttributeValue(k);
            if (value == null) {
                continue;
            }
            for (String name : value.split(",")) {
                String trimmed = name.trim();
                if (trimmed.isEmpty()) {
                    continue;
                }
                int id = getResources().getIdentifier(trimmed, "id", getContext().getPackageName());
                if (id != 0) {
                    if (t == s.length) {
                        s = java.util.Arrays.copyOf(s, t * 2);
                    }
                    s[t++] = id;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
