// Stand-in for com.ralnevan.insight.runtime.assembly.CrashAssembler (ironSource SDK internal).
package com.ralnevan.insight.runtime.assembly;

public class CrashAssembler {

    public static class Callback {
    }
}
