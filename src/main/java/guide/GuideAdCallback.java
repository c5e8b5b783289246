package guide;

/** Load listener of the ad the onboarding guide preloads for the main screen: the guide shows nothing itself, so every
 *  load result keeps the base listener's handling. */
public final class GuideAdCallback extends android.support.v4.media.a_2 {
}
