// Stand-in for com.bumptech.glide.request.BaseRequestOptions (R8 names: a = apply, j = placeholder, E = autoClone/lock,
// s = transform, d = diskCacheStrategy, e = centerCrop, q = dontAnimate).
package y3;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    protected int placeholderId;
    protected boolean centerCrop;
    protected boolean animate = true;
    protected final List<h3.m_2> transformations = new ArrayList<>();
    protected Resources.Theme theme;
    protected load.Key signature;
    protected app.datacache.l_2 diskCacheStrategy;

    public a_2 a(a_2 other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        centerCrop |= other.centerCrop;
        animate &= other.animate;
        transformations.addAll(other.transformations);
        if (other.theme != null) {
            theme = other.theme;
        }
        if (other.signature != null) {
            signature = other.signature;
        }
        if (other.diskCacheStrategy != null) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        return this;
    }

    public a_2 j(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public a_2 E() {
        return this;
    }

    public a_2 s(h3.m_2 transformation, boolean required) {
        transformations.add(transformation);
        return this;
    }

    public a_2 d(app.datacache.l_2 strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public a_2 e() {
        centerCrop = true;
        return this;
    }

    public a_2 q() {
        animate = false;
        return this;
    }
}
