/*
 * Glide resource that wraps a File without reading it: get returns the same File object, getSize
 * reports a fixed 1, and recycle does nothing.
 */
package app.file;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        // Rejects null up front, so get and getResourceClass never see a null file.
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public Class getResourceClass() {
        return this.file.getClass();
    }

    @Override
    public Object get()  {
        return this.file;
    }

    @Override
    public int getSize()  {
        return 1;
    }

    @Override
    public void recycle()  {
    }
}
