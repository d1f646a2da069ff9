/*
 * Ends an ant's delay and at once re-aims it at a random waypoint.
 */
package com.ralberix.game.ant.entities;

final class ResumeAntTask implements Runnable {

    private Ant ant;

    ResumeAntTask(Ant ant) {
        this.ant = ant;
    }

    @Override
    public final void run() {
        this.ant.delayed = false;
        this.ant.retarget();
    }
}
