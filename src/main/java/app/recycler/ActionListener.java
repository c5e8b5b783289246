/*
 * Callback receiving a source object, a position and an action object.
 */
package app.recycler;

public interface ActionListener<T, ACTION> {

    void onAction(Object source, int position, Object action);
}
