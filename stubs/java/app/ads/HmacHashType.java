// Stand-in for Tink's HmacParameters.HashType (shaded in play-services-ads).
package app.ads;

public enum HmacHashType {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512
}
