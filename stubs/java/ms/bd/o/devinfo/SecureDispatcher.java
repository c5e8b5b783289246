// Stand-in for Pangle metasec security module (ms.bd.o) class SecureDispatcher (devinfo): only the members its callers use; nothing is fetched, answers are neutral.
package ms.bd.o.devinfo;

public class SecureDispatcher {
    public static String execute(int i, int i2, long l, String string, byte[] bytes) {
        return null;
    }
}
