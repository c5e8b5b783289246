// Stand-in for androidx.activity.result.ActivityResult (R8 fields: s = resultCode, t = data).
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public final int s;
    public final Intent t;

    public ActivityResult(int resultCode, Intent data) {
        this.s = resultCode;
        this.t = data;
    }

    public int getResultCode() {
        return s;
    }

    public Intent getData() {
        return t;
    }

    @Override
    public String toString() {
        // The code prints as a number, not androidx's RESULT_OK name.
        return "ActivityResult{resultCode=" + s + ", data=" + t + '}';
    }
}
