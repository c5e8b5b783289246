/*
 * asSequence turns an iterator into a sequence that can be iterated only once: the iterator is
 * wrapped as an IteratorSequence, then as a OnceSequence, after a null check.
 */
package sequence;

import kotlin.sequences.Sequence;

import app.util.AppUtils;

import base.SequencesBase;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public class SequenceFactory extends SequencesBase {
    public static final Sequence asSequence(Iterator it) {
        Intrinsics.checkNotNull(it, AppUtils.decodeBase64Utf8(""));
        IteratorSequence iteratorSequence = new IteratorSequence(it);
        Sequence sequence = iteratorSequence;
        AppUtils.decodeBase64Utf8("");
        return !(sequence instanceof OnceSequence) ? new OnceSequence<>(iteratorSequence) : sequence;
    }
}
