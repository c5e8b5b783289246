// Stand-in for androidx.media3.extractor.Extractor (invented name): the type an optional extractor class must have.
package app.ads;

public interface TrackExtractor {
}
