/*
 * Creates on-disk directories for a ResourceLayout's node tree and records each one against its
 * ResourceType, so callers can look up paths by type. init must run first, because getInstance
 * never creates the instance. prepareRootDirectories walks the tree depth-first from the layout's
 * root. getDirectory and getPath then search the recorded list and return null when there is no
 * instance or no matching type.
 */
package com.anythink.expressad.foundation.resource;

import app.util.AppUtils;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public final class ResourceManager {
    private static final String logTag = AppUtils.decodeBase64Utf8("");
	private static ResourceManager instance = null;
	private ResourceLayout resourceCache;
	private ArrayList<DirectoryEntry> directories;
    private ResourceManager(ResourceLayout resourceCache) {
        this.resourceCache = resourceCache;
        this.directories = new ArrayList<>();
    }

	public static synchronized ResourceManager getInstance() {
		// Sets up StorageUtils with the app context while no instance exists; only init sets the
		// instance itself.
		if (instance == null && AppContext.getInstance().getContext() != null) {
            StorageUtils.init(AppContext.getInstance().getContext());
		}
		if (instance == null) {
			AppUtils.decodeBase64Utf8("");
		}

		return instance;
	}

	public static File getDirectory(ResourceType type) {
        File foundDir = null;
        try{
		// The first entry with a matching type wins, so if a type was recorded twice, its earlier
		// directory is returned.
		if (getInstance() != null && getInstance().directories != null
                && getInstance().directories.size() >0 ){
            for (DirectoryEntry entry : getInstance().directories) {
                if (entry.resourceType.equals(type)) {
                    foundDir = entry.directory;
                    break;
                }
            }
        }} catch (Throwable e) {
        AdLog.logInfoWithError(logTag, e.getMessage(), e);
    }
		return foundDir;
	}

	public static synchronized void init(ResourceLayout cache) {
		// Once an instance exists, later calls are ignored, so the first layout passed is the one
		// used.
		if (instance == null) {
			instance = new ResourceManager(cache);
		}
	}

	private boolean createDirectory(ResourceNode ResourceNode) {
        String path = null;
        String folderName = null;
        File resourceDirectory = null;
		ResourceNode feature = ResourceNode.getParent();
		// A node without a parent uses its name as the whole path. Any other node goes inside the
		// directory already recorded for its parent's type.
		if (feature == null) {
			path = ResourceNode.getName();
		} else {
            resourceDirectory = getDirectory(feature.getType());
			// If the parent type has no recorded directory yet, creation fails instead of placing
			// the folder outside the tree.
			if (resourceDirectory == null) {
				return false;
			}
            folderName = ResourceNode.getName();
            path = resourceDirectory.getAbsolutePath() + File.separator
					+ folderName;
		}
        File directory = new File(path);

        // An existing directory counts as success, and mkdirs also creates missing parent folders.
        boolean creationSuccess = directory.exists() || directory.mkdirs();

        if (!creationSuccess) {
            return false;
        }

        // The entry is recorded before recursing so that children can find this directory through
        // getDirectory with their parent's type.
        directories.add(new DirectoryEntry(ResourceNode.getType(), directory));

        Collection< ResourceNode> nodes  = ResourceNode.getChildren();

		if (nodes != null) {
             for (ResourceNode node : nodes){
                 // Stops at the first child that fails, and directories already created stay
                 // recorded.
                 if (!createDirectory(node)){
                     return false;
                 }
             }
		}
		return true;
	}

	public static String getPath(ResourceType type) {
		String path = null;
		File directory = getDirectory(type);
		if (directory != null) {
			path = directory.getAbsolutePath();
		}
		return path;
	}

	public final boolean prepareRootDirectories() {
        // Concrete implementation acting on the instance that was used to
        // create this manager.

        ResourceNode featureRoot = resourceCache.getRoot();

        // Returns false if any node in the tree could not be created.
        boolean creationSuccess = createDirectory(featureRoot);

		return creationSuccess;
	}

    public final static class DirectoryEntry {
        public ResourceType resourceType;
        public File directory;

        public DirectoryEntry(ResourceType resourceType, File directory){
            this.resourceType = resourceType;
            this.directory = directory;
        }
    }

}
