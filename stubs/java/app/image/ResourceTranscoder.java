// Stand-in for com.bumptech.glide.load.resource.transcode.ResourceTranscoder (invented name; glide).
package app.image;

public interface ResourceTranscoder<A, B> {
    app.datacache.Resource<B> transcode(app.datacache.Resource<A> resource, app.load.TranscodeOptions options);
}
