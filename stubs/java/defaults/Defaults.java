// Stand-in for a facebook-side default value read in a FeatureManager branch (invented name; INT).
package defaults;

public final class Defaults {
    public static int INT;
}
