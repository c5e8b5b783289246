// Stand-in for com.bumptech.glide.load.engine.LoadPath (glide).
package com.bumptech.glide.load.engine;

public class LoadPath {
    public LoadPath(Object... args) {
    }
}
