// Stand-in for the facebook in-app-purchase class lookup (invented name; get = the class of that name, or null when it is not in the app).
package monitor;

public final class FeatureFlags {
    public static int state;

    public static Object get(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
}
