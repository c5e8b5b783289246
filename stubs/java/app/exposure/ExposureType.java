// Stand-in for the OMID SDK's tree-walker view type (inside the ad SDKs; invented name): how a view relates to the
// tracked ad views.
package app.exposure;

public enum ExposureType {
    ANCESTOR_VIEW,
    COVERING_VIEW,
    IGNORED_VIEW
}
