// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

import p14m.F920;

public class CreativeType {
    public static F920 DEFAULT;

    public static CreativeType NONE;
}
