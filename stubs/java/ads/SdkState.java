// Stand-in for the gms-ads internal one-time initialisation state (invented name; gms-ads internal).
package ads;

public class SdkState {
    public boolean activated;
}
