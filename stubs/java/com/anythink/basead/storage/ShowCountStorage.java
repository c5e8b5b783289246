// Stand-in for com.anythink.basead.storage.ShowCountStorage (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.storage;

import android.content.Context;
import com.anythink.basead.model.ShowCounter;
import java.util.ArrayList;
import java.util.List;

public class ShowCountStorage {
    private static ShowCountStorage instance;

    public void deleteByDate(String s) {
    }

    public static synchronized ShowCountStorage getInstance(Context context) {
        if (instance == null) {
            instance = new ShowCountStorage();
        }
        return instance;
    }

    public List getShownOffers(String s) {
        return new ArrayList<>();
    }

    public ShowCounter loadCounter(String s) {
        return null;
    }

    public void saveCounter(ShowCounter showCounter) {
    }
}
