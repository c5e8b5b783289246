// Stand-in for com.bumptech.glide.request.BaseRequestOptions under its real member names (invented class name).
package request;

import android.content.res.Resources;

public class ImageOptions extends y3.a_2 {
    public ImageOptions signature(load.Key key) {
        signature = key;
        return this;
    }

    public ImageOptions theme(Resources.Theme value) {
        theme = value;
        return this;
    }

    public ImageOptions centerCrop() {
        e();
        return this;
    }

    public ImageOptions placeholder(int resourceId) {
        j(resourceId);
        return this;
    }

    public ImageOptions dontAnimate() {
        q();
        return this;
    }
}
