/*
 * Carries no data or logic; each constant's ordinal follows the declared order, so DEFAULT is 0
 * and COMPLETED is 4.
 */
package app.progress;

// State of a found media item in the pick-and-download lists.
public enum ProgressState {
    DEFAULT,
    READY,
    ACTIVE,
    DISABLED,
    COMPLETED
}
