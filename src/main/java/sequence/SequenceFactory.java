package sequence;

import app.util.AppUtils;

import base.SequencesBase;

import java.util.Iterator;

import checks.Checks;

public class SequenceFactory extends SequencesBase {
    public static final Sequence asSequence(Iterator it) {
        Checks.checkNotNull(it, AppUtils.decodeBase64Utf8(""));
        IteratorSequence iteratorSequence = new IteratorSequence(it);
        Sequence sequence = iteratorSequence;
        AppUtils.decodeBase64Utf8("");
        return !(sequence instanceof OnceSequence) ? new OnceSequence<>(iteratorSequence) : sequence;
    }
}
