// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package media;

public class MediaPosition {
    public static MediaPosition DEFAULT;
}
