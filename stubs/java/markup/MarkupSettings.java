// Stand-in for the OMID SDK's logging switch (inside Pangle; invented name): off, as in a release build.
package markup;

public final class MarkupSettings {
    public static boolean loggingEnabled;
}
