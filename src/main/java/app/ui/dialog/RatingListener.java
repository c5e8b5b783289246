package app.ui.dialog;

// Receiver of the rating dialog's result (MainActivity$RatingCallback).
public interface RatingListener {
}
