// Stand-in for androidx.cardview.widget.CardView: a FrameLayout with a rounded, filled background.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only cardCornerRadius and cardBackgroundColor are read, unlike the library, which also honours
 * cardElevation, contentPadding and the other card attributes; a literal radius that is not a
 * resource reference gives 0 here.
 */
public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(0xFFFFFFFF);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("cardCornerRadius".equals(name)) {
                    int id = attrs.getAttributeResourceValue(i, 0);
                    background.setCornerRadius(id != 0 ? getResources().getDimension(id) : 0f);
                } else if ("cardBackgroundColor".equals(name)) {
                    int id = attrs.getAttributeResourceValue(i, 0);
                    background.setColor(id != 0 ? context.getColor(id) : attrs.getAttributeIntValue(i, 0xFFFFFFFF));
                }
            }
        }
        setBackground(background);
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        background.setColor(color);
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
    }

    public float getRadius() {
        return background.getCornerRadius();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
