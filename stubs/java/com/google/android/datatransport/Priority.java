// Stand-in for com.google.android.datatransport.Priority (DEFAULT, VERY_LOW, HIGHEST) (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
package com.google.android.datatransport;

public enum Priority {
    /**
     * The constants are in another order than in the library (DEFAULT, VERY_LOW, HIGHEST), so
     * ordinals differ.
     */
    HIGHEST, VERY_LOW, DEFAULT;
}
