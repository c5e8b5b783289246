// Stand-in for OMID SDK (inside Pangle) class Interaction (media): only the members its callers use; nothing is fetched, answers are neutral.
package media;

public class Interaction {
    public static Object CLICK;

    public static Object SKIP;
}
