// Stand-in for com.bumptech.glide.RequestBuilder (R8 name: B = into(target) with this builder's options).
// Loads a local file, content/file/resource uri, resource id, Bitmap or Drawable, decoded off the main thread with
// BitmapFactory / ContentResolver (a video file gives its first frame), and hands it to the ImageView or target.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions {
    static final ExecutorService DECODER = Executors.newFixedThreadPool(2);
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<TranscodeType> transcodeClass;
    public final Context context;
    protected Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    @Override
    public RequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
        super.apply(options);
        return this;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    @Override
    public RequestBuilder<TranscodeType> E() {
        return this;
    }

    @Override
    public RequestBuilder<TranscodeType> dontAnimate() {
        super.dontAnimate();
        return this;
    }

    public void into(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        view.setTag(view.getId() == android.view.View.NO_ID ? 0x7f000000 : view.getId(), model);
        Object requested = model;
        // Read at once, so both are 0 before layout and CenterCrop then keeps the bitmap as it is;
        // Glide waits until the view is measured.
        int w = view.getWidth();
        int h = view.getHeight();
        // Results land in the order the decodes finish, and an earlier request into this view is
        // not cleared; Glide clears it first, so an older load cannot replace a newer one.
        start(w, h, result -> {
            if (result instanceof Bitmap) {
                view.setImageBitmap((Bitmap) result);
            } else if (result instanceof Drawable) {
                view.setImageDrawable((Drawable) result);
            }
        }, () -> {
        });
    }

    public void B(CustomTarget target, RequestBuilder unused) {
        into(target);
    }

    public void into(CustomTarget target) {
        target.onLoadStarted(placeholderId != 0 ? context.getDrawable(placeholderId) : null);
        start(target.width, target.height, target::onResourceReady, () -> target.onLoadFailed(null));
    }

    private interface Sink {
        void accept(Object result);
    }

    private void start(int width, int height, Sink sink, Runnable failed) {
        Object source = model;
        DECODER.execute(() -> {
            Object result;
            try {
                result = decode(source, width, height);
            } catch (Exception e) {
                result = null;
            }
            Object delivered = result;
            MAIN.post(() -> {
                if (delivered == null) {
                    failed.run();
                } else {
                    sink.accept(delivered);
                }
            });
        });
    }

    private Object decode(Object source, int width, int height) throws Exception {
        if (source == null) {
            return null;
        }
        Bitmap bitmap = null;
        if (source instanceof Drawable) {
            if (!(source instanceof BitmapDrawable) || Drawable.class.isAssignableFrom(transcodeClass)) {
                return source;
            }
            bitmap = ((BitmapDrawable) source).getBitmap();
        } else if (source instanceof Bitmap) {
            bitmap = (Bitmap) source;
        } else if (source instanceof Integer) {
            Drawable d = context.getDrawable((Integer) source);
            if (d instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) d).getBitmap();
            } else {
                return Drawable.class.isAssignableFrom(transcodeClass) ? d : null;
            }
        } else if (source instanceof File) {
            bitmap = decodeFile(((File) source).getPath());
        } else {
            Uri uri = source instanceof Uri ? (Uri) source : Uri.parse(source.toString());
            String scheme = uri.getScheme();
            // An http or https address matches no branch, so the bitmap stays null and the load
            // fails; Glide fetches it over the network.
            if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
                bitmap = decodeFile(scheme == null ? source.toString() : uri.getPath());
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(context, uri);
                        bitmap = retriever.getFrameAtTime();
                    } catch (RuntimeException ignored) {
                    } finally {
                        retriever.release();
                    }
                }
            }
        }
        if (bitmap == null) {
            return null;
        }
        for (Transformation t : transformations) {
            bitmap = t.transform(bitmap, width, height);
        }
        if (Bitmap.class.isAssignableFrom(transcodeClass)) {
            return bitmap;
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private static Bitmap decodeFile(String path) throws Exception {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        // Decoded at full size, with no EXIF rotation and only a GIF's first frame; Glide
        // downsamples to the target, rotates by EXIF and can animate GIFs.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                bitmap = retriever.getFrameAtTime();
            } catch (RuntimeException ignored) {
            } finally {
                retriever.release();
            }
        }
        return bitmap;
    }
}
