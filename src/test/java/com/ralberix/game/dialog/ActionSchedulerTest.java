/*
 * Exercises ActionScheduler with a Counter that records how often it ran, advancing time only
 * through update calls with elapsed seconds. JUnit 4 builds a fresh instance, and so a fresh
 * scheduler, for each test method.
 */
package com.ralberix.game.dialog;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ActionSchedulerTest {
    private final ActionScheduler scheduler = new ActionScheduler();

    private static final class Counter implements Runnable {
        int runs;

        @Override
        public void run() {
            runs++;
        }
    }

    @Test
    public void oneShotRunsOnceWhenItsDelayHasPassed() {
        Counter counter = new Counter();
        scheduler.schedule(counter, 1f);
        scheduler.update(0.5f);
        assertEquals(0, counter.runs);
        scheduler.update(0.5f);
        assertEquals(1, counter.runs);
        scheduler.update(5f);
        assertEquals(1, counter.runs);
    }

    @Test
    public void repeatingRunsOncePerIntervalUntilCancelled() {
        Counter counter = new Counter();
        scheduler.scheduleRepeating(counter, 1f, true);
        // A 2.5 second step covers two 1 second intervals but adds only one run, so a repeating
        // action runs at most once per update.
        scheduler.update(2.5f);
        assertEquals(1, counter.runs);
        scheduler.update(1f);
        assertEquals(2, counter.runs);

        // a cancelled action may still run in the next update, then leaves
        scheduler.cancel(counter);
        scheduler.update(1f);
        scheduler.update(1f);
        assertEquals(3, counter.runs);
    }

    @Test
    public void resetRestartsTheTimingOfActiveActions() {
        Counter counter = new Counter();
        scheduler.schedule(counter, 1f);
        scheduler.update(0.9f);
        scheduler.reset();
        // Reset drops the earlier 0.9 seconds. This 0.9 alone stays under the 1 second delay, and
        // the next 0.1 reaches it.
        scheduler.update(0.9f);
        assertEquals(0, counter.runs);
        scheduler.update(0.1f);
        assertEquals(1, counter.runs);
    }

    @Test
    public void actionScheduledFromARunningActionStartsInTheNextUpdate() {
        Counter inner = new Counter();
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                scheduler.schedule(inner, 0f);
            }
        }, 0f);
        // The inner action, added while the outer one runs, does not run in this same update
        // despite its zero delay.
        scheduler.update(1f);
        assertEquals(0, inner.runs);
        // A zero elapsed step is enough to run it, since its delay is zero.
        scheduler.update(0f);
        assertEquals(1, inner.runs);
    }
}
