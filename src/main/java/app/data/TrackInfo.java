/*
 * Value object describing one audio track by title, artist, album, genre, file path and length in
 * seconds. Only the title can be reassigned after construction; the other fields are final. equals
 * compares all six fields, hashCode folds the same fields into one number, and toString joins them
 * after a decoded prefix and ends with the duration and a closing parenthesis.
 */
package app.data;

import app.ads.HashUtils;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TrackInfo {
    public final String artist;
    public String title;
    public final String album;
    public final String genre;
    public final String path;
    public final int durationSeconds;

    public TrackInfo(String title, String artist, String album,
                     String genre, String path, int durationSeconds) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.path = path;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackInfo)) return false;
        TrackInfo that = (TrackInfo) o;
        // Intrinsics.areEqual treats two nulls as equal and never calls equals on a null field, so
        // tracks with missing metadata can still compare.
        return Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(artist, that.artist)
                && Intrinsics.areEqual(album, that.album)
                && Intrinsics.areEqual(genre, that.genre)
                && Intrinsics.areEqual(path, that.path)
                && durationSeconds == that.durationSeconds;
    }

    @Override
    public int hashCode() {
        // The title's hashCode is called directly, so this requires a non-null title even though
        // equals accepts null fields; the other strings go through combineHash and the duration is
        // added at the end without a multiplier.
        int result = title.hashCode() * 31;
        result = HashUtils.combineHash(artist, result, 31);
        result = HashUtils.combineHash(album, result, 31);
        result = HashUtils.combineHash(genre, result, 31);
        result = HashUtils.combineHash(path, result, 31) + durationSeconds;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(builder, this.title, "");
        androidx.activity.result.a_2.c(builder, this.artist, "");
        androidx.activity.result.a_2.c(builder, this.album, "");
        androidx.activity.result.a_2.c(builder, this.genre, "");
        androidx.activity.result.a_2.c(builder, this.path, "");
        return builder.append(this.durationSeconds).append(')').toString();
    }
}
