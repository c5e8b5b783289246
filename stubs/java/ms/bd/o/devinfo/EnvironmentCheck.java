// Stand-in for Pangle metasec security module (ms.bd.o) class EnvironmentCheck (devinfo): only the members its callers use; nothing is fetched, answers are neutral.
package ms.bd.o.devinfo;

public class EnvironmentCheck {
    public static boolean isFileAvailable() {
        return false;
    }

    public static boolean isSdkAvailable() {
        return false;
    }
}
