/*
 * Drops a spore at the ant's position if the ant has shots left, spending one. With the starting
 * count of 1, an ant has one spore out until ScoreTask refunds the shot.
 */
package com.ralberix.game.ant.entities;

import com.ralberix.game.dialog.SelectionHandler;

final class ShootTask implements Runnable {

    private Ant ant;
    private SelectionHandler world;

    ShootTask(Ant ant, SelectionHandler world) {
        this.ant = ant;
        this.world = world;
    }

    @Override
    public final void run() {
        if (this.ant.spawnsLeft > 0) {
            this.ant.spawnsLeft--;
            this.world.addSpore(new Spore(this.ant.position.x, this.ant.position.y, this.world, this.ant));
        }
    }
}
