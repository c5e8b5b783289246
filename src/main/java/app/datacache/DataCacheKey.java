/*
 * Identifies one sized, transformed and decoded resource in the disk cache by combining a source
 * key, a signature, the width and height, an optional transformation, the decoded class and the
 * options. updateDigest feeds these fields into a message digest, and equals and hashCode compare
 * the same fields, so keys that are equal produce the same digest. Encoded class names are kept in
 * a shared LRU cache of up to 50 entries.
 */
package app.datacache;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DataCacheKey implements Key
{
	/**
	 * Shared by all keys, so repeated digests for the same decoded class skip encoding its name
	 * again.
	 */
	public static final LruCache<Class<?>, byte[]> CLASS_NAME_BYTES_CACHE = new LruCache(50L);
	public final ArrayPool arrayPool;
	public final Key originalKey;
	public final Key signature;
	public final int width;
	public final int height;
	public final Transformation<?> transformation;
	public final Class<?> decodedClass;
	public final Options options;

	public DataCacheKey(ArrayPool arrayPool, Key originalKey, Key signature, int width, int height,
				 Transformation<?> transformation, Class<?> decodedClass, Options options)
	{
		this.arrayPool = arrayPool;
		this.originalKey = originalKey;
		this.signature = signature;
		this.width = width;
		this.height = height;
		this.transformation = transformation;
		this.decodedClass = decodedClass;
		this.options = options;
	}

	@Override
	public void updateDigest(MessageDigest messageDigest)
	{
		// Borrows a byte array from the pool for the packed width and height and returns it at the
		// end; the array must hold at least 8 bytes, or putInt throws BufferOverflowException.
		byte[] data = (byte[]) this.arrayPool.obtain();
		// Writes width and then height as big-endian 4-byte ints; for 100 by 50 the bytes are 00
		// 00 00 64 00 00 00 32.
		ByteBuffer.wrap(data).putInt(this.width).putInt(this.height).array();
		// Digest order is signature, source key, size bytes, transformation, options and class
		// name; changing this order changes every digest.
		this.signature.updateDigest(messageDigest);
		this.originalKey.updateDigest(messageDigest);
		messageDigest.update(data);
		// A null transformation adds nothing, just as hashCode leaves it out.
		if(this.transformation != null)
			this.transformation.updateDigest(messageDigest);
		this.options.updateDigest(messageDigest);
		byte[] classBytes = (byte[]) CLASS_NAME_BYTES_CACHE.get(this.decodedClass);
		if(classBytes == null)
		{
			classBytes = this.decodedClass.getName().getBytes(Key.CHARSET);
			CLASS_NAME_BYTES_CACHE.put(this.decodedClass, classBytes);
		}
		messageDigest.update(classBytes);
		this.arrayPool.put(data);
	}

	@Override
	public boolean equals(Object o)
	{
		boolean equal;
		if(o instanceof DataCacheKey)
		{
			DataCacheKey other = (DataCacheKey) o;
			// Both transformations may be null; every other field is compared with equals and must
			// not be null.
			equal = this.height == other.height && this.width == other.width && Util.bothNullOrEqual(this.transformation, other.transformation) && this.decodedClass.equals(other.decodedClass) && this.originalKey.equals(other.originalKey) && this.signature.equals(other.signature) && this.options.equals(other.options);
		}
		else
			equal = false;
		return equal;
	}

	@Override
	public int hashCode()
	{
		// Combines the fields with the multiplier 31 in the order source key, signature, width,
		// height, transformation, class and options; a null transformation adds no term.
		int result = this.originalKey.hashCode() * 31 + this.signature.hashCode();
		result = result * 31 + this.width;
		result = result * 31 + this.height;
		if(this.transformation != null)
			result = result * 31 + this.transformation.hashCode();

		result = result * 31 + this.decodedClass.hashCode();
		result = result * 31 + this.options.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		// Lists the source key, signature, width, height, class, transformation and options, in
		// that order.
		StringBuilder builder = new StringBuilder();

		builder.append(AppUtils.decodeBase64Utf8(""));
		builder.append(this.originalKey);
		builder.append(AppUtils.decodeBase64Utf8(""));
		builder.append(this.signature);
		builder.append(AppUtils.decodeBase64Utf8(""));
		PlaybackParametersCreator.appendEntry(builder, this.width, "");
		PlaybackParametersCreator.appendEntry(builder, this.height, "");
		builder.append(this.decodedClass);
		builder.append(AppUtils.decodeBase64Utf8(""));
		builder.append(this.transformation);
		builder.append('\'');
		builder.append(AppUtils.decodeBase64Utf8(""));
		builder.append(this.options);
		builder.append('}');

		return builder.toString();
	}
}
