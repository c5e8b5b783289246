package app.feedback;

import androidx.fragment.app.o_2;

import analytics.event.DeviceInfoReporter;

import app.ads.Coroutines;
import app.config.AppSettings;
import app.http.HttpManager;
import app.util.AppConstants;
import app.util.AppUtils;

import gi.m_2;

import mi.e_2;
import mi.g_2;

import org.json.JSONObject;

import pi.p_2;

import xi.x_2;

@e_2(c = "com.mivinia.highspeed.park.event.feedback.FeedbackManager$submit$1", f = "FeedbackManager.kt", l = 30, m = "invokeSuspend")
public final class SubmitFeedbackContinuation extends g_2 implements p_2 {
    public final String $content;
    public int label;
    public final FeedbackManager this$0;

    public SubmitFeedbackContinuation(FeedbackManager feedbackManager, String str, ki.d_2<? super SubmitFeedbackContinuation> cVar) {
        super(cVar);
        this.this$0 = feedbackManager;
        this.$content = str;
    }

    @Override
    public final ki.d_2<m_2> a(Object value, ki.d_2<?> cVar) {
        return (ki.d_2<m_2>) (ki.d_2) new SubmitFeedbackContinuation(this.this$0, this.$content, (ki.d_2) cVar);
    }

    @Override
    public final Object c(Object coroutineScope, Object cVar) {
        return ((SubmitFeedbackContinuation) (Object) a((x_2) coroutineScope, (ki.d_2) cVar)).i(m_2.a);
    }

    @Override
    public final Object i(Object result) {
        try {
            Object coroutine_suspended = li.a_2.s;
            int i = this.label;
            if (i == 0) {
                Coroutines.throwOnFailure(result);
                String payload = new JSONObject().put(AppUtils.decodeBase64Utf8(""), this.$content).toString();
                String stringOrDefault = AppSettings.readStringOrDefault(AppConstants.SERVER_KEY, AppConstants.DEFAULT_SERVER);
                long currentTimeMillis = System.currentTimeMillis();
                String str = o_2.c(stringOrDefault).append(AppUtils.decodeBase64Utf8("")).append(AppConstants.VERSION_CODE).append(AppUtils.decodeBase64Utf8("")).append(currentTimeMillis).toString();
                String deviceToken = DeviceInfoReporter.tokenSource.get();
                this.label = 1;
                if (HttpManager.shared.post(str, payload, deviceToken, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return m_2.a;
            }
            if (i != 1) {
                throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
            }
            Coroutines.throwOnFailure(result);
            return m_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
