// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsCore (R8 names: b = data collection arbiter).
package of;

public class w_2 {
    public final b0_2 b;

    public w_2(af.e_2 app) {
        this.b = new b0_2(app);
    }
}
