// Stand-in for com.bumptech.glide.Glide (R8 names: z = tag, w = request manager retriever, v = array pool, u = registry).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;
import java.util.List;

public class Glide {
    public static final String z = "Glide";
    private static volatile Glide instance;

    /** The registry's image-header parsers (none are registered by this stand-in). */
    public static final class Registry {
        private final Parsers parsers = new Parsers();

        public Parsers a() {
            return parsers;
        }
    }

    public static final class Parsers {
        private final List<ImageHeaderParser> list = new ArrayList<>();

        /**
         * Always empty here, while Glide registers its default image-header parsers.
         */
        public List<ImageHeaderParser> d() {
            return list;
        }
    }

    public final Context context;
    public final com.bumptech.glide.manager.RequestManagerRetriever w;
    public final ArrayPool v;
    public final Registry u = new Registry();

    Glide(Context context) {
        this.context = context;
        this.w = new com.bumptech.glide.manager.RequestManagerRetriever(this);
        this.v = new ArrayPool();
    }

    public static Glide get(Context context) {
        return instance(context);
    }

    static Glide instance(Context context) {
        if (instance == null) {
            synchronized (Glide.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new Glide(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return get(context).w.get(context);
    }

    public static RequestManager with(View view) {
        // Binds to the view's context, while Glide looks up the view's fragment or activity.
        return get(view.getContext()).w.get(view.getContext());
    }
}
