package app.prompt;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.input.PickerListener;
import app.source.BaseDialogFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

// Lists the media found on the page, all checked; the button downloads the checked ones,
// a long press on one plays it first.
public final class PickerDialog extends BaseDialogFragment<PromptViews> {
    public static final String ARG_TITLE = AppUtils.decodeBase64Utf8("");

    public PickerListener listener;
    public Class<?> modelClass;
    public String title = "";
    public final ArrayList<app.model2.DownloadInfo> items = new ArrayList<>();
    public ListView listView;

    public static PickerDialog newInstance(Class<?> modelClass, String title) {
        PickerDialog dialog = new PickerDialog();
        dialog.modelClass = modelClass;
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        dialog.e0(bundle);
        return dialog;
    }

    @Override
    public final PromptViews createBinding(LayoutInflater inflater, ViewGroup parent) {
        listView = new ListView(inflater.getContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        return new PromptViews(inflater.getContext(), listView);
    }

    @Override
    public final void restoreArguments(Bundle bundle) {
        title = bundle.getString(ARG_TITLE, "");
    }

    @Override
    public final void initViews() {
        binding.message.setText(title);
        items.clear();
        if (listener != null) {
            items.addAll(listener.items());
        }
        ArrayList<String> labels = new ArrayList<>();
        for (app.model2.DownloadInfo info : items) {
            String name = TextUtils.isEmpty(info.title) ? info.path : info.title;
            labels.add(info.size > 0 ? name + "  " + Formatter.formatFileSize(a0(), info.size) : name);
        }
        listView.setAdapter(new ArrayAdapter<>(a0(), android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < labels.size(); i++) {
            listView.setItemChecked(i, true);
        }
    }

    @Override
    public final void initData() {
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onPreview(items.get(position));
            }
            i0(false, false);
            return true;
        });
        binding.button.setOnClickListener(v -> {
            List<app.model2.DownloadInfo> chosen = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (listView.isItemChecked(i)) {
                    chosen.add(items.get(i));
                }
            }
            if (listener != null && !chosen.isEmpty()) {
                listener.onPicked(chosen);
            }
            i0(false, false);
        });
    }
}
