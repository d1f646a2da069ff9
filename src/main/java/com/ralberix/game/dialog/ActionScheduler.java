/*
 * Runs Runnables after a delay counted in the deltas passed to update, once or repeatedly.
 * schedule and scheduleRepeating add entries to a pending list. Each update moves them to the
 * active list, advances every active entry, runs those whose interval has passed and drops
 * finished one-shots. cancel marks matching entries for removal at the end of the next update.
 */
package com.ralberix.game.dialog;

import java.util.ArrayList;
import java.util.List;

public final class ActionScheduler {
    private List<ScheduledAction> activeActions = new ArrayList<ScheduledAction>();
    private List<ScheduledAction> finishedActions = new ArrayList<ScheduledAction>();
    /**
     * Keeps a Runnable that schedules more work during update from changing the active list
     * mid-loop; such entries start at the next update.
     */
    private List<ScheduledAction> pendingActions = new ArrayList<ScheduledAction>();

    public final ActionScheduler schedule(Runnable action, float interval) {
        this.pendingActions.add(new ScheduledAction(this, action, interval, false));
        return this;
    }

    public final ActionScheduler scheduleRepeating(Runnable action, float interval, boolean repeating) {
        this.pendingActions.add(new ScheduledAction(this, action, interval, repeating));
        return this;
    }

    public final void reset() {
        for (ScheduledAction a : this.activeActions) {
            a.startTime = 0.0f;
            a.elapsed = 0.0f;
        }
    }

    public final void update(float delta) {
        for (ScheduledAction a : this.pendingActions) {
            this.activeActions.add(a);
        }
        this.pendingActions.clear();

        boolean unfinished;
        for (ScheduledAction a : this.activeActions) {
            a.elapsed += delta;
            // With interval 1 and deltas of 0.6, elapsed 0.6 waits and 1.2 fires; a repeating
            // entry then counts from 1.2, so the 0.2 overshoot is dropped.
            if (a.elapsed - a.startTime >= a.interval) {
                a.action.run();
                if (a.repeating) {
                    a.startTime = a.elapsed;
                }
            }

            // A one-shot action is finished once its interval has elapsed
            boolean repeatReadyWhenNotRepeated = !a.repeating && (a.elapsed - a.startTime) < a.interval;
            boolean repeatReadyWhenRepeating = a.repeating;
            unfinished = repeatReadyWhenRepeating || repeatReadyWhenNotRepeated;

            if (!unfinished) {
                this.finishedActions.add(a);
            }
        }

        for (ScheduledAction a : this.finishedActions) {
            this.activeActions.remove(a);
        }

        this.finishedActions.clear();
    }

    public final void cancel(Runnable action) {
        for (ScheduledAction a : this.activeActions) {
            if (a.action == action) {
                this.finishedActions.add(a);
            }
        }
    }
}
