/*
 * Fades a spore by taking 0.1 from its alpha each time it runs, on the schedule GrowTask sets.
 */
package com.ralberix.game.ant.entities;

final class PulseTask implements Runnable {

    private GrowTask growTask;

    PulseTask(GrowTask growTask) {
        this.growTask = growTask;
    }

    @Override
    public final void run() {
        this.growTask.spore.alpha -= 0.1f;
        if (this.growTask.spore.alpha == 0.1f) {
            this.growTask.spore.timeline.cancel(this);
        }
    }
}
