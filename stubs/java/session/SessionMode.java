// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

import p14m.F917;
import p14m.F923;

public class SessionMode {
    public static F923 NATIVE;

    public static F917 WEB;
}
