/*
 * Holds one cached ad record as written to and read back from the Room table. The five final
 * fields are set at construction and define identity for equals and hashCode. price, currency,
 * region, extra, payload and note are mutable and filled in afterwards, for example by QueryTask
 * from a row's remaining columns.
 */
package cache;

import app.ads.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class AdEntry {

    public double price;

    public String currency;

    public String region;

    public String extra;

    public final long rowId;

    public final String placement;

    public final String creativeId;

    public final String adSource;

    public final long timestamp;

    public String payload;

    public String note;

    /**
     * The mutable strings start empty here, but QueryTask overwrites them with null when the
     * stored column is NULL.
     */
    public AdEntry(String placement, long rowId, long timestamp, String creativeId, String adSource) {
        this.rowId = rowId;
        this.placement = placement;
        this.creativeId = creativeId;
        this.adSource = adSource;
        this.timestamp = timestamp;
        payload = "";
        currency = "";
        region = "";
        extra = "";
        note = AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final boolean equals(Object ent) {
        if (this == ent) {
            return true;
        } else if (!(ent instanceof AdEntry)) {
            return false;
        } else {
            final AdEntry adEntry = (AdEntry) ent;
            // price, payload, currency, region, extra and note are not compared, so two entries
            // that differ only in those fields are equal.
            return this.rowId != adEntry.rowId ? false
                    : !Intrinsics.areEqual(this.placement, adEntry.placement) ? false
                    : !Intrinsics.areEqual(this.creativeId, adEntry.creativeId) ? false
                    : !Intrinsics.areEqual(this.adSource, adEntry.adSource) ? false
                    : this.timestamp == adEntry.timestamp;
        }
    }

    @Override
    public final int hashCode() {
        long id = this.rowId;
        // rowId is folded into an int by XORing its two halves; for rowId 5 this gives 5, and
        // multiplying by 31 gives 155 as the starting value.
        int result = HashUtils.combine(this.placement, (int) (id ^ (id >>> 32)) * 31, 31);
        result = HashUtils.combine(this.creativeId, result, 31);
        result = HashUtils.combine(this.adSource, result, 31);
        long ts = this.timestamp;
        // timestamp is folded the same way and added last, so the hash draws on exactly the five
        // fields that equals compares.
        return result + ((int) ((ts >>> 32) ^ ts));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(sb, this.placement, "");
        androidx.activity.result.a_2.c(sb, this.creativeId, "");
        androidx.activity.result.a_2.c(sb, this.adSource, "");
        androidx.activity.result.a_2.c(sb, this.payload, "");
        sb.append(this.price);
        sb.append(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(sb, this.currency, "");
        androidx.activity.result.a_2.c(sb, this.region, "");
        androidx.activity.result.a_2.c(sb, this.extra, "");
        return androidx.activity.result.a_2.c(sb, this.note, "");
    }
}
