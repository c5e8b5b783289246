// Stand-in for com.ralnevan.insight.runtime.JavaLooper (ironSource SDK internal).
package com.ralnevan.insight.runtime;

public class JavaLooper {
    public static Object Stats;
}
