// Stand-in for dc.c_2 (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package dc;

public interface c_2 {

    public enum a_2 {
        MESSAGE_TOO_OLD;
    }
}
