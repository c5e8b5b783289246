package app.ui.selection;

/** A list screen with an edit mode; the edit button switches it on and tells its listener. */
public abstract class EditableListFragment extends androidx.fragment.app.Fragment {
    public boolean editMode;
    public EditModeListener editModeListener;

    public abstract void setEditMode(boolean enabled);

    public abstract void refreshViews();

    public interface EditModeListener {
        void onEditModeChanged(boolean enabled);
    }
}
