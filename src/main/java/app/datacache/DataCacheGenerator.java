/*
 * Looks in the disk cache for a file stored under a key built from each pair of source key and
 * registered resource class. When it finds one, it tries that file's model loaders in turn until
 * one builds load data whose data class has a load path, then starts that fetch with itself as the
 * callback. The index fields persist between calls, so a repeated startNext resumes after the last
 * pair or loader it tried. Fetch results are passed to the callback tagged as coming from the disk
 * cache.
 */
package app.datacache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import app.util.AppUtils;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.LoadPath;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.model.ModelLoader;

public final class DataCacheGenerator implements FetcherGenerator, DataFetcher.DataCallback<Object>
{
	public final LoadHelper<?> helper;
	public final FetcherGenerator.Callback callback;

	public int sourceIndex;
	/**
	 * Starts at -1 so the first increment in startNext selects resource class 0 of source key 0.
	 */
	public int cacheKeyIndex = -1;
	public Key currentSourceKey;
	public File currentFile;
	public DataCacheKey currentKey;
	public List<ModelLoader<File, ?>> modelLoaders;
	public int loaderIndex;
	public volatile ModelLoader.LoadData<?> currentLoadData;

	public DataCacheGenerator(LoadHelper<?> helper, FetcherGenerator.Callback callback)
	{
		this.helper = helper;
		this.callback = callback;
	}

	@Override
	public boolean startNext()
	{
		AppUtils.decodeBase64Utf8("");
		try
		{
			ArrayList sourceIds = this.helper.getCacheKeys();
			if(sourceIds.isEmpty())
				return false;

			List registeredResourceClasses = this.helper.getRegisteredResourceClasses();
			// With no registered resource classes, a File target ends the search by returning
			// false, and any other target throws.
			if(registeredResourceClasses.isEmpty())
				if(File.class.equals(this.helper.targetClass))
					return false;
				else
					throw new IllegalStateException(AppUtils.decodeBase64Utf8("") + this.helper.model.getClass() + AppUtils.decodeBase64Utf8("") + this.helper.targetClass);

			// Walk every (source key, resource class) pair until a cached file with usable loaders is found
			while(!(this.modelLoaders != null && (this.loaderIndex < this.modelLoaders.size() ? 1 : 0) != 0))
			{
				// The resource class index advances first, and once it passes the last class the
				// next source key starts again at class 0; with 2 keys and 3 classes the pairs run
				// (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), and the method returns false after that.
				this.cacheKeyIndex = this.cacheKeyIndex + 1;
				if(this.cacheKeyIndex >= registeredResourceClasses.size())
				{
					this.sourceIndex = sourceIndex + 1;
					if(this.sourceIndex >= sourceIds.size())
						return false;
					this.cacheKeyIndex = 0;
				}
				Key sourceId = (Key) sourceIds.get(sourceIndex);
				Class resourceClass = (Class) registeredResourceClasses.get(cacheKeyIndex);
				Transformation transformation = this.helper.getTransformation(resourceClass);
				this.currentKey = new DataCacheKey(this.helper.context.arrayPool, sourceId, this.helper.signature, this.helper.width, this.helper.height, transformation, resourceClass, this.helper.options);
				File file = ((RemoteService.DiskCacheProvider) this.helper.diskCacheProvider).getDiskCache().get(this.currentKey);
				this.currentFile = file;
				// A hit replaces the loader list and resets loaderIndex, which ends the search
				// loop if the file has any loaders; a miss keeps searching.
				if(file != null)
				{
					this.currentSourceKey = sourceId;
					this.modelLoaders = this.helper.context.getRegistry().getModelLoaders(file);
					this.loaderIndex = 0;
				}
			}
			// Cleared so that the fetcher from an earlier call is not the one reported if no
			// loader starts now.
			this.currentLoadData = null;
			boolean started = false;
			// Each loader is used at most once, because loaderIndex stays advanced across calls;
			// when the loaders run out without a start, the next call moves on to the next pair.
			while(!started && this.modelLoaders != null && (this.loaderIndex < this.modelLoaders.size() ? 1 : 0) != 0)
			{
				List list = modelLoaders;
				int i = loaderIndex;
				loaderIndex = i + 1;
				ModelLoader modelLoader = (ModelLoader) list.get(i);
				File file = this.currentFile;
				LoadHelper helper = this.helper;
				this.currentLoadData = modelLoader.buildLoadData(file, helper.width, helper.height, helper.options);
				// A loader is used only if it builds load data and the helper has a load path for
				// its fetcher's data class.
				if(this.currentLoadData != null && ((LoadPath) this.helper.getLoadPath(this.currentLoadData.fetcher.getDataClass())) != null)
				{
					this.currentLoadData.fetcher.loadData(this.helper.priority, this);
					started = true;
				}
			}
			return started;
		}
		catch(Throwable throwable)
		{
			throw throwable;
		}
	}

	@Override
	public void onDataReady(Object data)
	{
		// Reports the source key under which the file was found, and passes the disk cache key as
		// the attempted key.
		this.callback.onDataFetcherReady(this.currentSourceKey, data, this.currentLoadData.fetcher, DataSource.DISK_CACHE, this.currentKey);
	}

	@Override
	public void onLoadFailed(Exception exception)
	{
		// A failure is reported against the disk cache key, not the source key.
		this.callback.onDataFetcherFailed(this.currentKey, exception, this.currentLoadData.fetcher, DataSource.DISK_CACHE);
	}

	@Override
	public void cancel()
	{
		// Copied to a local because the field is volatile and could change between the null check
		// and the cancel.
		ModelLoader.LoadData loadData = this.currentLoadData;
		if(loadData != null)
			loadData.fetcher.cancel();
	}
}
