/*
 * Holds an AdFormat owner, an integer code and an untyped payload in final fields set once by the
 * constructor.
 */
package app.holder;

public final class KeyedValue {

    public final AdFormat owner;
    public final int code;
    public final Object payload;

    public KeyedValue(AdFormat owner, int code, Object payload) {
        this.owner = owner;
        this.code = code;
        this.payload = payload;
    }
}
