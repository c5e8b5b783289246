/*
 * Marks the title field's panel as selected while the field has focus and clears the mark when
 * focus leaves it.
 */
package app.bookmark.edit;

import android.view.View;

import app.databinding.LoginLayoutBinding;

public final class NameFocusListener implements View.OnFocusChangeListener
{
    public final BookmarkEditDialog owner;

    public NameFocusListener(BookmarkEditDialog param)
    {
        owner = param;
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        ((LoginLayoutBinding)owner.binding).panelUser.setSelected(flag);
    }
}
