// Stand-in for an R8-merged lambda class of the SDK code merged into crypto.keys.KeyRegistry (told apart by kind;
// callers only construct it).
package app.ads;

public final class TypedCallback {
    public final int kind;

    public TypedCallback(int kind) {
        this.kind = kind;
    }
}
