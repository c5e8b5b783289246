// Stand-in for the kotlin.sequences.SequencesKt facade's superclass chain (the facade's functions live in its subclasses here).
package base;

public class SequencesBase {
}
