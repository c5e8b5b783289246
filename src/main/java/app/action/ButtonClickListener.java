/*
 * Handles clicks in one of four ways chosen by kind, casting target to match. Kind 0 opens a
 * message dialog on the Instagram screen, passing a string resource through its arguments. Kind 1
 * empties the link dialog's name field. Kind 2 resets the search source and submits the search box
 * text as a query. Any other kind clears a toggle host's input and tells the host about it.
 */
package app.action;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;

import app.databinding.LinkDialogBinding;
import app.databinding.SearchBinding;
import app.input.ListRenderer;
import app.input.SearchFragment;
import app.linkdialog.LinkInputDialog;
import app.toggle.ToggleTarget;
import app.ui.actions.MessageDialogFragment;
import app.util.AppUtils;

// Click listener that shows a message dialog or clears/submits input fields, depending on kind.
public final class ButtonClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View view)
	{
		switch (kind)
		{
			case 0:
			final InstagramActivity instagramActivity = (InstagramActivity)target;
			Integer messageRes = R.string.gd;
			MessageDialogFragment dialog = new MessageDialogFragment();
			Bundle bundle = new Bundle();
			String resIdKey = AppUtils.decode("");
			bundle.putInt(resIdKey, messageRes);
			dialog.setArguments(bundle);
			// The listener holds the activity so its onConfirm can reach that activity's view
			// model.
			dialog.listener = new InstagramCallbacks(instagramActivity);
			dialog.show(instagramActivity.getSupportFragmentManager(), "");
			break;
			case 1:
			final LinkInputDialog dialog1 = (LinkInputDialog)target;
			((LinkDialogBinding)dialog1.binding).nameInput.setText("");
			break;
			case 2:
			final SearchFragment searchFragment = (SearchFragment)target;
			Object searchBinding = searchFragment.binding;
			// String.valueOf turns a null Editable into the text "null" instead of throwing.
			String text = String.valueOf(((app.databinding.FragmentSearchBinding)searchBinding).content.searchInput.getText());
			((ListRenderer)searchFragment.viewModel).setSource(AppUtils.decode(""));
			((ListRenderer)searchFragment.viewModel).submitQuery(text);
			break;
			default:
			final ToggleTarget toggleHost = (ToggleTarget)target;
			EditText editInput = toggleHost.input;
			// With no input there is no clearing and no notification, but a present input with a
			// null Editable still notifies.
			if (editInput != null)
			{
				Editable editableRef = editInput.getText();
				if (editableRef != null) editableRef.clear();
				toggleHost.notifyCleared();
			}
			break;
		}
	}
	public final int kind;

	public final Object target;

	public ButtonClickListener(int actionType, Object target)
	{
		super();
		this.kind = actionType;
		this.target = target;
	}
}
