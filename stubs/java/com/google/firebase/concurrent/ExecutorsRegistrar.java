// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar (ExecutorsRegistrar.a: member/nested "a" of com.google.firebase.concurrent.ExecutorsRegistrar (outer class itself also missing) (R8-renamed member/synthetic; no such name in the published library)) (firebase-common / firebase-components); callers' members only, compile-level: no job runs through it.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public ExecutorsRegistrar(Object... args) {
    }
    // The shared scheduler, made on first use.
    public static final java.util.function.Supplier<java.util.concurrent.ScheduledExecutorService> a =
            new java.util.function.Supplier<java.util.concurrent.ScheduledExecutorService>() {
                private java.util.concurrent.ScheduledExecutorService scheduler;

                @Override
                public synchronized java.util.concurrent.ScheduledExecutorService get() {
                    if (scheduler == null) {
                        scheduler = java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
                    }
                    return scheduler;
                }
            };
}
