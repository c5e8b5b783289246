package app.ads;

// The app-wide ad settings object that DownloaderApp creates at start-up and keeps in adsdk.AdsRuntime; nothing in
// the app reads a member of it.
public final class AppAdsConfig {
}
