// Stand-in for com.google.firebase.remoteconfig.internal.ConfigStorageClient (R8 names: a = context, b = file name).
package mg;

import android.content.Context;

public class i_2 {
    public final Context a;
    public final String b;

    public i_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
