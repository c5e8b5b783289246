// Stand-in for com.google.firebase.abt.AbtException (R8 name).
package bf;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
