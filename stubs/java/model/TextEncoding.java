// Stand-in for crashlytics report UTF-8 charset holder (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package model;

public class TextEncoding {
    public TextEncoding(Object... args) {
    }
    public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;
}
