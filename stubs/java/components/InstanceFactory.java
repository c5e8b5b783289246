// Stand-in for com.google.firebase.components.ComponentFactory (firebase-common / firebase-components); callers' members only, compile-level: no job runs through it.
package components;

public interface InstanceFactory {
    default java.lang.Object create(components.DependencyContainer p0) { return null; }
}
