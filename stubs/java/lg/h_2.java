// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (R8 names: a = minimum fetch interval; a_2 = Builder).
package lg;

public class h_2 {
    public static class a_2 {
        public long a = 43200L;
    }

    public final long a;

    public h_2(a_2 builder) {
        this.a = builder.a;
    }
}
