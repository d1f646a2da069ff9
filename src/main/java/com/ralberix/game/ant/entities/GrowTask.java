/*
 * When run, starts a PulseTask on the spore's own timeline every 0.1 s to fade the spore.
 */
package com.ralberix.game.ant.entities;

final class GrowTask implements Runnable {

    final Spore spore;

    GrowTask(Spore spore) {
        this.spore = spore;
    }

    @Override
    public final void run() {
        this.spore.timeline.scheduleRepeating(new PulseTask(this), 0.1f, true);
    }
}
