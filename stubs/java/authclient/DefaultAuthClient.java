// Stand-in for gms signin client impl (SignInClientImpl) (likely) (gms-base (play-services-base/basement)); callers' members only, compile-level: no job runs through it.
package authclient;

public class DefaultAuthClient {
    public DefaultAuthClient(Object... args) {
    }
}
