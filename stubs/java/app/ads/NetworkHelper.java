// Stand-in for an OMID SDK helper that its session manager holds (built in getInstance, only null-checked by callers).
package app.ads;

public final class NetworkHelper {
}
