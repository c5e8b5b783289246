package fd;

// R8-relocated FirebaseRemoteConfig.getInstance().
public final class x2_2 {
    private x2_2() {
    }

    public static lg.c_2 f() {
        return lg.c_2.c();
    }
}
