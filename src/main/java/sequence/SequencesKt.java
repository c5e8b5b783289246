/*
 * toList walks the whole sequence once, in order, into a list.
 */
package sequence;

import kotlin.sequences.Sequence;

import kotlin.collections.CollectionsKt;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends SequenceFactory {
    public static final List toList(Sequence sequence) {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        ArrayList arrayList = new ArrayList();
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        // The filled list goes to Kotlin's optimizeReadOnlyList, which returns a compact read-only
        // list for zero or one element.
        return CollectionsKt.optimizeReadOnlyList(arrayList);
    }
}
