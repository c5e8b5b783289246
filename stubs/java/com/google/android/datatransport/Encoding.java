// Stand-in for com.google.android.datatransport.Encoding (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
package com.google.android.datatransport;

public class Encoding {
    public Encoding(Object... args) {
    }
}
