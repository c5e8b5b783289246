/*
 * Moves focus to the title field once the posted runnable runs, after the dialog's views are laid
 * out.
 */
package app.bookmark.edit;

import app.databinding.LoginLayoutBinding;

public final class FocusRequestRunnable implements Runnable
{
    public final BookmarkEditDialog fragment;

    public FocusRequestRunnable(BookmarkEditDialog base)
    {
        fragment = base;
    }

    @Override
    public final void run()
    {
        ((LoginLayoutBinding)fragment.binding).inputUser.requestFocus();
    }
}
