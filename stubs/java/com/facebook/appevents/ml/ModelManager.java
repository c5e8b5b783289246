// Stand-in for com.facebook.appevents.ml.ModelManager (TaskInfo = TaskHandler with name, version, url; invented name).
package com.facebook.appevents.ml;

import app.ml.ModelWeights;

public final class ModelManager {
    public static final class TaskInfo {
        public final String name;
        public final int version;
        public final String url;
        public ModelWeights download;
        public java.io.File file;
        public Runnable onComplete;

        public TaskInfo(String name, int version, String url) {
            this.name = name;
            this.version = version;
            this.url = url;
        }
    }
}
