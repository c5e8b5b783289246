// Stand-in for a Google Mobile Ads internal loaded ad with its server response (shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public class LoadedAd {
    public Response response;

    public static class Response {
        public Object config;
    }
}
