/*
 * Handles item events raised by the file list adapter on the downloads screen. The action code
 * chooses the response: play a file, open a row's popup menu, sync the host's select-all checkbox,
 * or show and hide the host's tabs. The last two act only while the fragment has a host callback
 * in binding2.
 */
package app.downloads2;

import app.databinding.DownloadsBinding;
import app.databinding.TabsBinding;
import app.db.migrations.DownloadInfo;
import app.entry.ListEntry;
import app.model3.TaggedValue;
import app.popup.BasePopupMenu;
import app.recycler.ActionListener;
import app.sort.SortPopupMenu;
import app.tabs2.FragmentCallback;
import fragment.base.FragmentListener;

public final class OptionChangeListener implements ActionListener {
    public final DownloadsFragment fragment;

    public OptionChangeListener(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.recycler.ActionListener
    public final void onAction(Object value, int position, Object action) {
        // The action codes handled are 1, 2, 3 and 7; any other value does nothing.
        Integer num = (Integer) action;
        fragment.getClass();
        int intValue = num.intValue();
        if (intValue == 1) {
            // Index 0 makes DownloadsFragment start the play intent for this record.
            fragment.onItemSelected(new TaggedValue(0, (DownloadInfo) value));
        } else if (intValue != 2) {
            if (intValue != 3) {
                if (intValue == 7) {
                    FragmentListener hostCallback = fragment.binding2;
                    if (hostCallback != null) {
                        // For code 7 the value is a Boolean. It both toggles the host's tab
                        // visibility and is stored as the host's selectedState, keeping the two in
                        // agreement.
                        boolean booleanValue = ((Boolean) value).booleanValue();
                        FragmentCallback fragmentCallback = (FragmentCallback) hostCallback;
                        fragmentCallback.fragment.setTabsVisible(booleanValue);
                        fragmentCallback.fragment.selectedState = booleanValue;
                    }
                }
            } else {
                FragmentListener hostCallback2 = fragment.binding2;
                if (hostCallback2 != null) {
                    // Code 3 copies the adapter's all-selected state into the host's checkbox, so
                    // the checkbox follows changes made row by row.
                    boolean isAllSelected = fragment.adapter.isAllSelected();
                    ((TabsBinding) ((FragmentCallback) hostCallback2).fragment.binding).checkBox.setChecked(isAllSelected);
                }
            }
        } else {
            // Code 2 keeps the row position with the record so the menu can be placed next to that
            // row and MenuActionListener knows which item was chosen.
            ListEntry listEntry = new ListEntry(position, (DownloadInfo) value);
            BasePopupMenu sortPopupMenu = new SortPopupMenu(fragment.requireContext());
            sortPopupMenu.adapterCallback = new MenuActionListener(fragment, listEntry);
            sortPopupMenu.showNearItem(position, ((DownloadsBinding) fragment.binding).recyclerView);
        }
    }
}
