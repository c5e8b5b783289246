/*
 * Picks one of four prebuilt extractor objects from the album string of a TrackInfo. It throws an
 * EnumException marked UNSUPPORTED when no key matches. The switch narrows the candidates by the
 * string's hash, and each case then confirms the match with equals, so an unknown string that
 * shares a hash still falls through to the exception. One shared provider is exposed as INSTANCE
 * through a nested holder class.
 */
package mediaextractor;

import android.support.v4.media.b_2;

import app.util.AppUtils;
import app.ads4.MobileAdsInitializer;
import ads4.AdsBridge;
import app.ads6.PangleAdService;
import ads.init.AnythinkAdapter;
import app.data.TrackInfo;
import app.error.EnumException;
import app.holder.AdErrorType;

public final class ExtractorProvider {

    /**
     * Each field is created once per provider and returned as is on every match, so all callers
     * going through INSTANCE get the same objects.
     */
    public final MobileAdsInitializer mobileAdsInitializer = new MobileAdsInitializer();
    public final AdsBridge adsBridge = new AdsBridge();
    public final PangleAdService pangleAdService = new PangleAdService();
    public final AnythinkAdapter anythinkAdapter = new AnythinkAdapter();

    public b_2 extractorFor(TrackInfo request) throws EnumException {
        // A null album throws NullPointerException on hashCode before any key is compared.
        String album = request.album;
        // match on the hash first, then confirm the exact key
        switch (album.hashCode()) {
            case 3116:
                if (album.equals(AppUtils.decodeBase64Utf8(""))) {
                    return mobileAdsInitializer;
                }
                break;
            case 3370:
                if (album.equals(AppUtils.decodeBase64Utf8(""))) {
                    return adsBridge;
                }
                break;
            case 3575:
                if (album.equals(AppUtils.decodeBase64Utf8(""))) {
                    return pangleAdService;
                }
                break;
            case 3708:
                if (album.equals(AppUtils.decodeBase64Utf8(""))) {
                    return anythinkAdapter;
                }
                break;
            // This key and the first case both return the same mobileAdsInitializer object.
            case 92923189:
                if (album.equals(AppUtils.decodeBase64Utf8(""))) {
                    return mobileAdsInitializer;
                }
                break;
            default:
                break;
        }
        throw new EnumException(AdErrorType.UNSUPPORTED);
    }

    /**
     * Read from the holder during this class's static initialisation, so INSTANCE and
     * SingletonHolder.instance refer to one object.
     */
    public static final ExtractorProvider INSTANCE = SingletonHolder.instance;

    public static final class SingletonHolder {
        public static final ExtractorProvider instance = new ExtractorProvider();
    }
}
