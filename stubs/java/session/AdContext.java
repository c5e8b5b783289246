// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

import p14m.F918;

public class AdContext {
    public static AdContext NATIVE;

    public static F918 WEB;
}
