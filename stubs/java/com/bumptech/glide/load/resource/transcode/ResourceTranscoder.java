// Stand-in for com.bumptech.glide.load.resource.transcode.ResourceTranscoder (glide).
package com.bumptech.glide.load.resource.transcode;

public interface ResourceTranscoder<A, B> {
    com.bumptech.glide.load.engine.Resource<B> transcode(com.bumptech.glide.load.engine.Resource<A> resource, com.bumptech.glide.load.Options options);
}
