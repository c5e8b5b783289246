// Stand-in for com.anythink.basead.storage.ShowCountStorage (AnyThink/TopOn SDK, internal).
package com.anythink.basead.storage;

import android.content.Context;
import com.anythink.basead.model.ShowCounter;
import java.util.List;

public class ShowCountStorage {
    public void deleteByDate(String s) {
    }

    public static ShowCountStorage getInstance(Context context) {
        return null;
    }

    public List getShownOffers(String s) {
        return null;
    }

    public ShowCounter loadCounter(String s) {
        return null;
    }

    public void saveCounter(ShowCounter showCounter) {
    }
}
