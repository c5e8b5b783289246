package analytics.event;

import app.ads.ot0;

import aj.o_2;

import android.app.Application;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import gi.m_2;

import mi.g_2;

import pi.p_2;

import app.prefs.PrefDelegate;

import qi.l_2;
import qi.w_2;

import ui.h_2;

import app.util.AppUtils;

import xi.g1_2;
import xi.i0_2;
import xi.x_2;

@mi.e_2(c = "com.mivinia.highspeed.park.event.manager.GaidManager$init$1", f = "GaidManager.kt", l = 46, m = "invokeSuspend")
public final class GaidInitializer extends g_2 implements p_2 {
    public static final h_2<Object>[] delegatedProperties;
    public int label;
    public final Application application;
    public final PrefDelegate<String> gaidStore;

    static {
        h_2[] properties = new h_2[1];
        l_2 propertyRef = new l_2(GaidManager.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        w_2.a.getClass();
        properties[0] = propertyRef;
        delegatedProperties = properties;
    }

    @Override
    public final Object i(Object $result) {
        String fallback = "";
        li.a_2 suspended = li.a_2.s;
        int label = this.label;
        
        if (label != 0) {
           
            if (label != 1) {
                String message = AppUtils.decodeBase64Utf8("");
                throw new IllegalStateException(message);
            }
            ot0.j($result);
        } else {
            ot0.j($result);
            // Stores the advertising id and the limit-ad-tracking flag; failures are only logged
            try {
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
                PrefDelegate<String> store = gaidStore;
                String id = advertisingIdInfo.getId();
                String gaid = id == null ? "" : id;
                h_2<Object> gaidProperty = GaidManager.delegatedProperties[0];
                store.put(gaid);
                boolean limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
                String key = AppUtils.decodeBase64Utf8("");
                String defaultValue = AppUtils.decodeBase64Utf8("");
                PrefDelegate<String> limitTrackingStore = new PrefDelegate<>(defaultValue, key);
                String limitFlag = AppUtils.decodeBase64Utf8(limitAdTrackingEnabled ? "" : fallback);
                h_2<Object> limitProperty = delegatedProperties[0];
                limitTrackingStore.put(limitFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bj.c_2 defaultDispatcher = i0_2.a;
            g1_2 mainDispatcher = o_2.a;
            GaidPostInitTask task = new GaidPostInitTask(null);
            this.label = 1;
            if (af.b_2.s(mainDispatcher, task, this) == suspended) {
                return suspended;
            }
        }
        return m_2.a;
    }

    public GaidInitializer(Application application, PrefDelegate<String> gaidStore, ki.d_2<? super GaidInitializer> completion) {
        super(completion);
        this.application = application;
        this.gaidStore = gaidStore;
    }

    @Override
    public final ki.d_2<m_2> a(Object value, ki.d_2<?> completion) {
        return (ki.d_2<m_2>) (ki.d_2) new GaidInitializer(application, gaidStore, (ki.d_2) completion);
    }

    @Override
    public final Object c(Object o, Object o2) {
        return ((GaidInitializer) (Object) a((x_2) o, (ki.d_2) o2)).i(m_2.a);
    }
}
