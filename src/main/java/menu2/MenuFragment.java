/*
 * A menu screen that inflates its layout into a MenuBinding and builds its entries once in
 * initArguments. It publishes the entries through MenuViewModel.items and handles clicks through a
 * single MainMenuHandler. The observers registered in initListeners use the fragment as lifecycle
 * owner, so they stop along with it. They watch the item list, the message id and the parent
 * MainViewModel's expanded state. Which entries appear depends on values read from MmkvStore.
 */
package menu2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.CardView;

import app.io.MmkvStore;
import app.source.BaseFragment;
import app.dispatch.DownloadController;
import app.databinding.MenuBinding;
import app.list3.ItemAdapter;
import app.action.NavigationClickListener;
import app.listeners.ActionObserver;
import app.search.CaseObserver;
import main.MainViewModel;
import request.KeyedItem;
import menuitem.MenuItemKind;
import androidx.viewbinding.ViewBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

public class MenuFragment extends BaseFragment {

    public ItemAdapter itemAdapter;

    /**
     * Kind 0 with this fragment as owner, which matches the MenuFragment cast in onAction.
     */
    public final MainMenuHandler listener = new MainMenuHandler(0, this);
    public static final int DEFAULT_MODE = 0;

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Views are looked up one at a time, and id is moved forward before each lookup so that
        // the exception names exactly the missing view. For example, if card l7 is found but list
        // pn is absent, id stays at pn. The text view t2 is only checked for presence and is not
        // stored in the binding.
        View inflate = layoutInflater.inflate(R.layout.c5, viewGroup, false);
        int id = R.id.l7;
        CardView rectCardView = (CardView) AppUtils.findDescendantById(R.id.l7, inflate);
        if (rectCardView != null) {
            id = R.id.pn;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findDescendantById(R.id.pn, inflate);
            if (recyclerView != null) {
                id = R.id.t2;
                AppCompatTextView textView = (AppCompatTextView) AppUtils.findDescendantById(R.id.t2, inflate);
                if (textView != null) {
                    return new MenuBinding((ConstraintLayout) inflate, rectCardView, recyclerView);
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the missing id is
        // appended to the message.
        String name = inflate.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(name));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        ((MenuViewModel) viewModel).items.observe(this, new ActionObserver(3, this));
        ((MenuViewModel) viewModel).messageId.observe(this, new CaseObserver(2, this));
        ((MainViewModel) parentViewModel).expanded.observe(this, new app.search.ActionObserver(2, this));
    }

    @Override
    public void initObservers() {
        ((MenuBinding) binding).card.setOnClickListener(new NavigationClickListener(1, this));
    }

    @Override
    public Class<MenuViewModel> viewModelClass() {
        return MenuViewModel.class;
    }

    @Override
    public Class<MainViewModel> parentViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public void initArguments() {

        ((MenuViewModel) viewModel).trackEvent(AppUtils.decodeBase64Utf8(""));

        // The absolute path of the download directory becomes the displayed value of the location
        // entry.
        final String tempDownloadLocation = DownloadController.downloadDir.getAbsolutePath();

        MenuViewModel menuViewModel = (MenuViewModel) viewModel;
        // The order of adds is the display order. Each group starts with a header item whose icon
        // is 0.
        ArrayList<KeyedItem> s = new ArrayList<>();
        s.add(new KeyedItem(0, R.string.lf, MenuItemKind.HEADER));
        s.add(new KeyedItem(R.drawable.nl, R.string.ll, tempDownloadLocation, MenuItemKind.LOCATION));
        s.add(new KeyedItem(0, R.string.le, MenuItemKind.HEADER));
        s.add(new KeyedItem(R.drawable.nn, R.string.lq, AppUtils.decodeBase64Utf8(""), MenuItemKind.VALUE));
        s.add(new KeyedItem(R.drawable.ne, R.string.lk, MenuItemKind.ACTION));
        s.add(new KeyedItem(0, R.string.lg, MenuItemKind.HEADER));
        // Reads a stored language tag, passing in the device's default tag. The entry shows the
        // locale's name in its own language, so a tag of fr gives français.
        String language = (String) MmkvStore.get(Locale.getDefault().toLanguageTag(), AppUtils.decodeBase64Utf8(""));
        Locale locale = Locale.forLanguageTag(language);
        s.add(new KeyedItem(R.drawable.nj, R.string.ln, locale.getDisplayName(locale), MenuItemKind.VALUE));
        s.add(new KeyedItem(0, R.string.lh, MenuItemKind.HEADER));
        s.add(new KeyedItem(R.drawable.nf, R.string.lm, MenuItemKind.ACTION));
        // The lo entry is added only while this stored flag is false, so a true value leaves it
        // out of the list.
        boolean enabled = (Boolean) MmkvStore.get(Boolean.FALSE, AppUtils.decodeBase64Utf8(""));
        if (!enabled) {
            s.add(new KeyedItem(R.drawable.nm, R.string.lo, MenuItemKind.ACTION));
        }
        s.add(new KeyedItem(R.drawable.nc, R.string.li, MenuItemKind.ACTION));
        // LiveData setValue must run on the main thread. Observers of items receive this list once
        // it is set.
        menuViewModel.items.setValue(s);
    }

}
