// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar (ExecutorsRegistrar.a: member/nested "a" of com.google.firebase.concurrent.ExecutorsRegistrar (outer class itself also missing) (R8-renamed member/synthetic; no such name in the published library)) (firebase-common / firebase-components); callers' members only, compile-level: no job runs through it.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public ExecutorsRegistrar(Object... args) {
    }
    public static Object a;
}
