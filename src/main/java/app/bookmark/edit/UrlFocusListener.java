/*
 * Marks the URL field's panel as selected while that field has focus, so the panel's look follows
 * the field's focus.
 */
package app.bookmark.edit;

import android.view.View;

import app.databinding.LoginLayoutBinding;

public final class UrlFocusListener implements View.OnFocusChangeListener
{
    public final BookmarkEditDialog owner;

    public UrlFocusListener(BookmarkEditDialog param)
    {
        owner = param;
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        ((LoginLayoutBinding)owner.binding).panelPassword.setSelected(flag);
    }
}
