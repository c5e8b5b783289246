// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

import p14m.F919;

public class ImpressionOwner {
    public static F919 NATIVE;
}
