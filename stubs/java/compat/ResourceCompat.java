// Stand-in for androidx.core.content.ContextCompat.getColor: a colour resource in the context's theme.
package compat;

import android.content.Context;

public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
