// Stand-in for com.opensource.svgaplayer.SVGAParser (invented name; Companion, shared, parse(asset, callback, playCallback)): no animation file is decoded, every parse ends in onError.
package svga;

import android.os.Handler;
import android.os.Looper;

public class AnimationParser {
    public static final Companion Companion = new Companion();
    public static final AnimationParser shared = new AnimationParser();

    public interface ParseCallback {
        void onComplete(AnimationEntity entity);

        void onError();
    }

    public void parse(String assetName, ParseCallback callback, Object playCallback) {
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }

    public static final class Companion {
    }
}
