// Stand-in for AnyThink internal nested (mis-resolved) (ad SDK internal: AnyThink/TopOn); callers' members only, compile-level: no job runs through it.
// GEN6
package com.bumptech.glide.manager;

public class i_2 {
    public i_2(Object... args) {
    }
}
