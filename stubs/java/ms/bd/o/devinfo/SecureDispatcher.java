// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package ms.bd.o.devinfo;

public class SecureDispatcher {
    public static String execute(int i, int i2, long l, String string, byte[] bytes) {
        return null;
    }
}
