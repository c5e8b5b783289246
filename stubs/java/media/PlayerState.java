// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package media;

public class PlayerState {
    public static PlayerState NORMAL;
}
