/*
 * On half of its runs, if the ant is more than 20 units from its target, pauses the ant for 0.7 s
 * and re-aims it.
 */
package com.ralberix.game.ant.entities;

import java.util.Random;

final class WanderTask implements Runnable {

    private Ant ant;

    WanderTask(Ant ant) {
        this.ant = ant;
    }

    @Override
    public final void run() {
        if (new Random().nextInt(2) == 1) {
            if (this.ant.position.dst(this.ant.target.position) > 20.0f) {
                this.ant.pauseFor(0.7f);
                this.ant.retarget();
            }
        }
    }
}
