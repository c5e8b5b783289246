// Stand-in for com.google.firebase.components.ComponentFactory (firebase-common / firebase-components); callers' members only, compile-level: no job runs through it.
package com.google.firebase.components;

public interface ComponentFactory {
    /**
     * Returns null unless overridden; Firebase declares create abstract.
     */
    default java.lang.Object create(ComponentContainer p0) { return null; }
}
