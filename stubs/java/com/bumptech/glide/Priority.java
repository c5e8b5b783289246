// Stand-in for com.bumptech.glide.Priority (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide;

public enum Priority {
    /**
     * No constants, unlike Glide's IMMEDIATE, HIGH, NORMAL and LOW.
     */
    ;
}
