// Stand-in for com.ralnevan.insight.runtime.assembly.EntityStages (ironSource SDK internal).
package com.ralnevan.insight.runtime.assembly;

public class EntityStages {

    public static class Stage {
    }
}
