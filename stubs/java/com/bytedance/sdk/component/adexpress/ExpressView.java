// Stand-in for Pangle SDK internal interface ExpressView (adexpress): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress;

import android.app.Activity;
import android.view.View;
import com.bytedance.sdk.component.adexpress.render.ExpressLayoutParams;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderCallback;

public interface ExpressView {
    int getActivityHash();

    void onActivityDestroyed(Activity activity);

    void onViewClick(View view, int i, ExpressClickInfo expressClickInfo);

    void setRenderListener(ExpressRenderCallback expressRenderCallback);

    int getRenderType();

    View getView();

    void render(ExpressLayoutParams expressLayoutParams);
}
