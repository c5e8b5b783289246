// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package ms.bd.o.devinfo;

public class EnvironmentCheck {
    public static boolean isFileAvailable() {
        return false;
    }

    public static boolean isSdkAvailable() {
        return false;
    }
}
