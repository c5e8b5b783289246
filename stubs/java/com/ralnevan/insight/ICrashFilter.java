// Stand-in for com.ralnevan.insight.ICrashFilter (crash SDK public API): decides whether a Java crash is reported.
package com.ralnevan.insight;

public interface ICrashFilter {
    boolean onJavaCrashFilter(Throwable throwable, Thread thread);
}
