/*
 * Has a single constant, FIRST_LAUNCH, so its only ordinal is 0.
 */
package events;

// Attribution events sent through AppFlyer.
public enum TrackEvent {
    FIRST_LAUNCH
}
