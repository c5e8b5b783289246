// Stand-in for Tink NistCurvesHpkeKem (forCurve) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class CurveHpkeKem implements ads.HpkeKem {
    public CurveHpkeKem(Object... args) {
    }
    public static <R> R forCurve(Object p0) { throw new UnsupportedOperationException(); }
}
