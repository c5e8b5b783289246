package app.dialog2;

// Marks the listener of a selection sheet that the panel hands its item events to (the sheet's own listener).
public interface ItemListener {
}
