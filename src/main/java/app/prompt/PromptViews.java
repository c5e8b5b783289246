/*
 * The constructor creates and adds every view at once, in top-to-bottom order, so all fields are
 * set before any caller reads them. getRoot hands back the vertical container that holds them.
 */
package app.prompt;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

// Views of the browser's prompts, built in code: a message, an optional list, one button.
public final class PromptViews implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final TextView message;
    public final Button button;

    public PromptViews(Context context, View list) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels. At density 2.0 the padding is 32px on every side, and the int
        // cast truncates fractions toward zero.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        message = new TextView(context);
        root.addView(message);
        if (list != null) {
            // Height 0 with weight 1 gives the list all the height left after the message and
            // button, so the button stays in view below a long list.
            root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        button = new Button(context);
        button.setText(android.R.string.ok);
        root.addView(button);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
