/*
 * Builds size settings for a memory tier and a disk tier of a cache and keeps one shared config in
 * a static field. initialize stores a given config or, when given null, calls create for a
 * directory under the app cache dir. create sizes from the heap and free storage while no shared
 * config exists, otherwise from half of the shared one, then clamps both sizes.
 */
package com.bytedance.sdk.component.cache;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import app.util.AppUtils;

import com.bytedance.sdk.component.cache.CacheConfig;

import java.io.File;

public class DiskCacheConfig implements CacheConfig, Cloneable {

  private long       diskCacheSize;
  private int        memoryCacheSize;
  private boolean    memoryEnabled;
  private boolean    diskEnabled;
  private File       directory;
  /**
   * Set by initialize and read by create, so create's result depends on whether initialize ran
   * first.
   */
  private static volatile CacheConfig instance;

  public DiskCacheConfig(int memoryCacheSize, long diskCacheSize, File directory) {
    // A size of zero turns that tier off.
    this(memoryCacheSize, diskCacheSize, memoryCacheSize != 0, diskCacheSize != 0, directory);
  }

  public DiskCacheConfig(int memoryCacheSize, long diskCacheSize, boolean memoryEnabled,
      boolean diskEnabled, File directory) {
    this.diskCacheSize = diskCacheSize;
    this.memoryCacheSize = memoryCacheSize;
    this.memoryEnabled = memoryEnabled;
    this.diskEnabled = diskEnabled;
    this.directory = directory;
  }

  public static CacheConfig create(File directory) {
    directory.mkdirs();
    // disk存储,最大40MB,最小20M
    long diskCacheSize;
    int memoryCacheSize;
    int maxmemory;
    // With no shared config, start from one sixteenth of max heap and of free data-partition
    // bytes; e.g. a 512 MiB heap gives 32 MiB, later cut to 30 MiB.
    if (instance == null) {
      // 内存存储,最大30MB，最小25M
      maxmemory = Long.valueOf(Runtime.getRuntime().maxMemory()).intValue() / 16;
      diskCacheSize = getAvailableByte() / 16;
    } else {
      // E.g. a shared 30 MiB memory size halves to 15 MiB, then the floor raises it to 25 MiB.
      maxmemory = instance.getMemoryCacheSize() / 2;
      diskCacheSize = instance.getDiskCacheSize() / 2;
    }

    // Disk ends within 20–40 MiB and memory within 25–30 MiB.
    diskCacheSize = Math.min(diskCacheSize, 40 * 1024 * 1024);
    diskCacheSize = Math.max(diskCacheSize, 20 * 1024 * 1024);

    memoryCacheSize = Math.min(maxmemory, 30 * 1024 * 1024);
    memoryCacheSize = Math.max(memoryCacheSize, 25 * 1024 * 1024);

    return new DiskCacheConfig(memoryCacheSize, diskCacheSize, directory);
  }

  public static void initialize(Context context, CacheConfig instance) {
    if (instance != null) {
      DiskCacheConfig.instance = instance;
    } else {
      DiskCacheConfig.instance = create(new File(context.getCacheDir(), AppUtils.decodeBase64Utf8("")));
    }
  }

  public static CacheConfig getInstance() {
    return instance;
  }

  private static long getAvailableByte() {
    File diy = Environment.getDataDirectory();
    String path = diy.getPath();
    StatFs stat = new StatFs(path);
    long blockSize = stat.getBlockSize();
    long availableBlocks = stat.getAvailableBlocks();
    // Free bytes are the available block count times the block size.
    return availableBlocks * blockSize;
  }

  @Override
  public long getDiskCacheSize() {
    return diskCacheSize;
  }

  @Override
  public int getMemoryCacheSize() {
    return memoryCacheSize;
  }

  @Override
  public boolean isMemoryEnabled() {
    return memoryEnabled;
  }

  @Override
  public boolean isDiskEnabled() {
    return diskEnabled;
  }

  @Override
  public File getDirectory() {
    return directory;
  }

}
