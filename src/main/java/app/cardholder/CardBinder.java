/*
 * Restyles a card's label to match the presenter's view-model state whenever b is called. The
 * label with id tj inside the card gets one of three background drawables, chosen by the state's
 * ordinal, and nothing happens when the card has no such label.
 */
package app.cardholder;

import android.support.v4.media.b_2;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.CardView;

public final class CardBinder extends b_2 {

    public final AdDownloadDialog presenter;

    public CardBinder(AdDownloadDialog presenter, CardView cardView) {
        super();
        this.presenter = presenter;
        this.cardView = cardView;
    }

    public final ViewGroup cardView;

    @Override
    public final void b(boolean visible, boolean timer) {
        // Fails with NullPointerException here if presenter is null, before any view lookup.
        presenter.getClass();
        final AppCompatTextView label = (AppCompatTextView) cardView.findViewById(R.id.tj);
        if (label != null) {
            int backgroundRes;
            // Ordinal 1 picks ef, 2 picks eg, and every other ordinal, 0 included, falls to ee;
            // for example, a state at ordinal 2 gives the eg background.
            switch (presenter.viewModel.state.ordinal()) {
                case 1:
                    backgroundRes = R.drawable.ef;
                    break;
                case 2:
                    backgroundRes = R.drawable.eg;
                    break;
                default:
                    backgroundRes = R.drawable.ee;
                    break;
            }
            label.setBackgroundResource(backgroundRes);
        }
    }
}
