// Stand-in for com.google.firebase.components.ComponentContainer (invented name; a = get).
package components;

public interface DependencyContainer {
    Object a(Class<?> type);
}
