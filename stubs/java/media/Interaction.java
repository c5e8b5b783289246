// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package media;

public class Interaction {
    public static Object CLICK;

    public static Object SKIP;
}
