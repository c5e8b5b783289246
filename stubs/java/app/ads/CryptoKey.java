// Stand-in for Tink's Key (shaded in play-services-ads): a parsed key with its parameters.
package app.ads;

public abstract class CryptoKey {
}
