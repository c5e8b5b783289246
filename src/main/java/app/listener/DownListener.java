package app.listener;

/** Listener that DownEditTextView holds for the keyboard's back key; the view reads its owner fragment itself. */
public interface DownListener {
}
