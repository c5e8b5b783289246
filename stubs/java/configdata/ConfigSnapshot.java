// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (invented name).
package configdata;

public class ConfigSnapshot {
}
