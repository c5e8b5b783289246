// Stand-in for com.anythink.expressad.video.signal.i_2 (AnyThink/TopOn SDK internals, R8 name): a callback shape only, nothing calls back here.
package com.anythink.expressad.video.signal;

import android.content.res.Configuration;
import com.anythink.expressad.foundation.model.c_2;

public interface i_2 {
    String a();
    void a(String s);
    void b(String s);
    void handlerPlayableException(String s);
    void install(c_2 c_2);
    void notifyCloseBtn(int i);
    void orientation(Configuration configuration);
    void readyStatus(int i);
    void toggleCloseBtn(int i);
    void webviewshow();
}
