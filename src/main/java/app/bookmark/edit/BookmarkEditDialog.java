/*
 * Shows a dialog for editing a bookmark's title and URL, filled from a BookmarkRecord restored
 * from the fragment arguments. The base fragment is expected to call createBinding,
 * restoreArguments, initViews and initData; initViews reads bookmark, so the arguments must be
 * restored first. Text watchers show each field's icon only while that field has text, and focus
 * listeners mark the matching panel as selected. The secondary button hands saving to
 * DialogClickListener in mode 0, which reads the fields back through binding and uses
 * bookmarkEditor and bookmark.
 */
package app.bookmark.edit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.WindowManager;

import com.mivinia.highspeed.park.R;

import app.bookmark.BookmarkRecord;
import app.databinding.LoginLayoutBinding;
import app.source.BaseDialogFragment;
import app.ui.click2.ViewClickListener;
import app.ui.dialog.RatingClickListener;
import app.ui.handler.ResultListener;
import app.util.AppUtils;

public class BookmarkEditDialog extends BaseDialogFragment
{
    public static final int DEFAULT_INDEX = 0;

    /**
     * Record being edited, read from the arguments; its title and url seed the fields and are
     * compared on save to find out whether anything changed.
     */
    public BookmarkRecord bookmark;
    /**
     * Receives the edit result; if it stays null, DialogClickListener mode 0 neither saves nor
     * dismisses.
     */
    public ResultListener bookmarkEditor;

    /**
     * Inflates the layout, then looks up each required child in a fixed order and wraps the views
     * in a LoginLayoutBinding. Every lookup must succeed, otherwise control falls out of the
     * nested checks to the exception below.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container)
    {
        View inflate = inflater.inflate(R.layout.b4, container, false);
        // id is assigned before each lookup, so after the first failed lookup it still holds that
        // view's id for the error message.
        int id = R.id.ce;
        AppCompatButton button1 = (AppCompatButton) AppUtils.findDescendantById(id, inflate);
        if ( button1 != null )
        {
            id = R.id.cz;
            AppCompatButton button2 = (AppCompatButton) AppUtils.findDescendantById(id, inflate);
            if ( button2 != null )
            {
                id = R.id.dr;
                ConstraintLayout layout1 = (ConstraintLayout) AppUtils.findDescendantById(id, inflate);
                if ( layout1 != null )
                {
                    id = R.id.dt;
                    ConstraintLayout layout2 = (ConstraintLayout) AppUtils.findDescendantById(id, inflate);
                    if ( layout2 != null )
                    {
                        id = R.id.gf;
                        AppCompatEditText field1 = (AppCompatEditText) AppUtils.findDescendantById(id, inflate);
                        if ( field1 != null )
                        {
                            id = R.id.gg;
                            AppCompatEditText field2 = (AppCompatEditText) AppUtils.findDescendantById(id, inflate);
                            if ( field2 != null )
                            {
                                id = R.id.jk;
                                AppCompatImageView image1 = (AppCompatImageView) AppUtils.findDescendantById(id, inflate);
                                if ( image1 != null )
                                {
                                    id = R.id.jl;
                                    AppCompatImageView image2 = (AppCompatImageView) AppUtils.findDescendantById(id, inflate);
                                    if ( image2 != null )
                                    {
                                        id = R.id.um;
                                        AppCompatTextView textView = (AppCompatTextView) AppUtils.findDescendantById(id, inflate);
                                        if ( textView != null )
                                            return new LoginLayoutBinding((ConstraintLayout) inflate, button1, button2, layout1, layout2, field1, field2, image1, image2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of the
        // view that was missing.
        String resName = inflate.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resName));
    }

    @Override
    public final void initViews()
    {
        // Touching outside does not close the dialog, so edits leave only through the dialog's own
        // buttons or other cancel paths.
        requireDialog().setCanceledOnTouchOutside(false);
        Window window = requireDialog().getWindow();
        if ( window != null )
        {
            // Pans the window rather than resizing it when the keyboard opens, and asks for the
            // keyboard to be shown as soon as the window gets focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // With this flag cleared, the input method can attach to the dialog's edit fields.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        ((LoginLayoutBinding)binding).inputUser.setText(bookmark.title);
        ((LoginLayoutBinding)binding).inputPassword.setText(bookmark.url);
        ((LoginLayoutBinding)binding).inputUser.post(new FocusRequestRunnable(this));
    }

    /**
     * Reads the BookmarkRecord serialized into the arguments; it must run before initViews
     * dereferences bookmark.
     */
    @Override
    public final void restoreArguments(Bundle arguments)
    {
        bookmark = (BookmarkRecord) arguments.getSerializable(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Wires the listeners after the fields are filled; the icon visibility set here covers the
     * pre-filled text, because the watchers react only to later changes.
     */
    @Override
    public final void initData()
    {
        ((LoginLayoutBinding)binding).inputUser.addTextChangedListener(new TextWatcher()
        {
            @Override
            public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {}

            @Override
            public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {}

            // Hides the icon next to the title field when the field is emptied, for example after
            // every character is deleted, and shows it again on the first typed character.
            @Override
            public final void afterTextChanged(Editable editable)
            {
                ((LoginLayoutBinding)binding).iconUser.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        ((LoginLayoutBinding)binding).inputPassword.addTextChangedListener(new TextWatcher()
        {
            @Override
            public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {}

            @Override
            public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {}

            // Same rule for the URL field: its icon is INVISIBLE while the text is empty and
            // VISIBLE otherwise.
            @Override
            public final void afterTextChanged(Editable editable)
            {
                ((LoginLayoutBinding)binding).iconPassword.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        ((LoginLayoutBinding)binding).inputUser.setOnFocusChangeListener(new NameFocusListener(this));
        ((LoginLayoutBinding)binding).inputPassword.setOnFocusChangeListener(new UrlFocusListener(this));
        ((LoginLayoutBinding)binding).iconUser.setVisibility(TextUtils.isEmpty(((LoginLayoutBinding)binding).inputUser.getText()) ? View.INVISIBLE : View.VISIBLE);
        ((LoginLayoutBinding)binding).iconPassword.setVisibility(TextUtils.isEmpty(((LoginLayoutBinding)binding).inputPassword.getText()) == false ? View.VISIBLE : View.INVISIBLE);
        ((LoginLayoutBinding)binding).iconUser.setOnClickListener(new ViewClickListener(this, 1));
        ((LoginLayoutBinding)binding).iconPassword.setOnClickListener(new app.ui.dialog.DialogClickListener(this, 1));
        ((LoginLayoutBinding)binding).buttonPrimary.setOnClickListener(new RatingClickListener(this, 1));
        ((LoginLayoutBinding)binding).buttonSecondary.setOnClickListener(new DialogClickListener(0, this));
    }
}
