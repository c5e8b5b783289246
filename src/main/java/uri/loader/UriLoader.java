/*
 * Glide ModelLoader for Uri models whose scheme is in a fixed three-entry set. buildLoadData keys
 * the request by an ObjectKey of the Uri and leaves fetching to a UriFetcherFactory. Each nested
 * factory holds a ContentResolver, creates a stream, parcel file descriptor or asset file
 * descriptor fetcher, and builds a UriLoader with itself as that factory, so one loader class
 * serves all three data types.
 */
package uri.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import cache.key.ObjectKey;
import com.bumptech.glide.load.Options;
import app.util.AppUtils;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ModelLoader {
    /**
     * Wrapped unmodifiable because the set is shared by every loader through a public static
     * field.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")
            )));

    public final UriFetcherFactory<Data> factory;

    public UriLoader(UriFetcherFactory<Data> factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        // The model is cast to Uri, so a non-Uri model throws ClassCastException rather than
        // returning false.
        return SCHEMES.contains(((Uri) model).getScheme());
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options opts) {
        // Width, height and options are ignored: the cache key and fetcher depend only on the Uri.
        return new LoadData<>(new ObjectKey((Uri) model), factory.createFetcher((Uri) model));
    }

    public static final class StreamFactory
            implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
        public final ContentResolver resolver;

        public StreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<InputStream> createFetcher(Uri url) {
            // The fetcher opens the Uri through the resolver given to this factory.
            return new StreamLocalUriFetcher(resolver, url);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // multiFactory is not consulted; the new loader calls back into this factory for each
            // fetcher.
            return new UriLoader<>(this);
        }
    }

    public static final class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            UriFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> createFetcher(Uri url) {
            return new FileDescriptorLocalUriFetcher(resolver, url);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }
    }

    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            UriFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> createFetcher(Uri url) {
            return new AssetFileDescriptorLocalUriFetcher(resolver, url);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }
    }

    /**
     * Keeps UriLoader generic over the data type by leaving fetcher creation to whichever factory
     * built it.
     */
    public interface UriFetcherFactory<Data> {
        DataFetcher<Data> createFetcher(Uri url);
    }
}
