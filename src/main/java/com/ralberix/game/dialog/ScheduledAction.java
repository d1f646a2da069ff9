/*
 * Timing state for one ActionScheduler entry, changed in place by update and reset; for a
 * repeating entry, startTime holds the elapsed value at its last run.
 */
package com.ralberix.game.dialog;

public final class ScheduledAction {
    public float startTime, elapsed, interval;
    public Runnable action;
    public boolean repeating;

    public ScheduledAction(ActionScheduler actionScheduler, Runnable action, float interval, boolean repeating) {
        this.startTime = 0.0f;
        this.elapsed = 0.0f;
        this.interval = interval;
        this.action = action;
        this.repeating = repeating;
    }
}
