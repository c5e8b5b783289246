/*
 * Builds the view binding for a screen with two buttons and wires their clicks through
 * BaseFragment's hooks. createBinding inflates the layout, checks that every expected child
 * exists, and returns an ActionBinding that keeps only the two buttons. initObservers then
 * attaches click handlers through that binding. ActionViewModel is the fragment's own view model
 * class, FileTypeViewModel is its parent view model class, and the other hooks are left empty.
 */
package app.chooser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivinia.highspeed.park.R;

import app.databinding.ActionBinding;
import app.guide.FileTypeViewModel;
import app.source.BaseFragment;
import app.util.AppUtils;

import app.observe.ClickHandler;
import app.observe.NavigationClickListener;

public class ActionFragment extends BaseFragment {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated with attachToParent false, so the caller adds it. The root is later
        // cast to ConstraintLayout, so the layout's root must be that type.
        View view = inflater.inflate(R.layout.bz, container, false);
        // Each required child must be present; the id of the first missing one is reported.
        int id = R.id.cf;
        // id always holds the id about to be looked up, so a failed lookup leaves it naming that
        // view. If cf and co are found but dn is not, id ends as R.id.dn.
        AppCompatButton button = (AppCompatButton) AppUtils.findChildViewById(R.id.cf, view);
        if (button != null) {
            id = R.id.co;
            AppCompatButton button1 = (AppCompatButton) AppUtils.findChildViewById(R.id.co, view);
            if (button1 != null) {
                id = R.id.dn;
                // Only the two buttons reach the binding; the layout, image and text views from
                // here on are checked for presence and then dropped.
                if ((LinearLayout) AppUtils.findChildViewById(R.id.dn, view) != null) {
                    id = R.id.jp;
                    if ((AppCompatImageView) AppUtils.findChildViewById(R.id.jp, view) != null) {
                        id = R.id.jq;
                        if ((AppCompatImageView) AppUtils.findChildViewById(R.id.jq, view) != null) {
                            id = R.id.jr;
                            if ((AppCompatImageView) AppUtils.findChildViewById(R.id.jr, view) != null) {
                                id = R.id.js;
                                if ((AppCompatImageView) AppUtils.findChildViewById(R.id.js, view) != null) {
                                    id = R.id.tn;
                                    if ((AppCompatTextView) AppUtils.findChildViewById(R.id.tn, view) != null) {
                                        id = R.id.to;
                                        if ((AppCompatTextView) AppUtils.findChildViewById(R.id.to, view) != null) {
                                            id = R.id.um;
                                            if ((AppCompatTextView) AppUtils.findChildViewById(R.id.um, view)
                                                    != null) {
                                                return new ActionBinding((ConstraintLayout) view, button, button1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception message ends with the resource
        // name of that missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void initViews() {

    }

    /**
     * Relies on binding holding the ActionBinding returned by createBinding. Each listener gets
     * this fragment plus its own int argument.
     */
    @Override
    public final void initObservers() {
        ((ActionBinding) binding).btnDownload.setOnClickListener(new ClickHandler(2, this));
        ((ActionBinding) binding).btnFiles.setOnClickListener(new NavigationClickListener(1, this));
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initArguments() {

    }

    @Override
    public final Class<ActionViewModel> viewModelClass() {
        return ActionViewModel.class;
    }

    @Override
    public final Class<FileTypeViewModel> parentViewModelClass() {
        return FileTypeViewModel.class;
    }
}
