// Stand-in for protobuf's ExtensionRegistryLite (shaded in play-services-ads): no extensions.
package app.ads;

public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();
}
