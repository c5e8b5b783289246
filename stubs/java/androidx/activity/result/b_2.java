// Stand-in for androidx.activity.result.ActivityResult (R8 name; s = resultCode, t = data).
package androidx.activity.result;

import android.content.Intent;

public class b_2 extends ActivityResult {
    public b_2(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
