// Stand-in for com.bumptech.glide.request.BaseRequestOptions (R8 names: E = autoClone/lock, s = transform(transformation,
// isRequired)).
package com.bumptech.glide.request;

import android.content.res.Resources;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class BaseRequestOptions {
    protected int placeholderId;
    protected boolean centerCrop;
    protected boolean animate = true;
    protected final List<Transformation> transformations = new ArrayList<>();
    protected Resources.Theme theme;
    protected Key signature;
    protected DiskCacheStrategy diskCacheStrategy;

    public BaseRequestOptions apply(BaseRequestOptions other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        // Glide's apply overwrites options the other sets; here centerCrop is ORed and animate
        // ANDed, so merging never clears centerCrop or re-enables animation.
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

    public BaseRequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public BaseRequestOptions E() {
        return this;
    }

    public BaseRequestOptions s(Transformation transformation, boolean required) {
        transformations.add(transformation);
        return this;
    }

    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    /**
     * Glide's centerCrop adds a transformation; here only a flag is set.
     */
    public BaseRequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    public BaseRequestOptions dontAnimate() {
        animate = false;
        return this;
    }

    public BaseRequestOptions signature(Key key) {
        signature = key;
        return this;
    }

    public BaseRequestOptions theme(Resources.Theme value) {
        theme = value;
        return this;
    }
}
