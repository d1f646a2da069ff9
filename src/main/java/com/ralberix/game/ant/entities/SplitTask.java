/*
 * Spawns a child ant at this ant's position with a random kind from 1 to 3, never 4, so the
 * children never split; the child shares the parent's waypoint list.
 */
package com.ralberix.game.ant.entities;

import com.ralberix.game.dialog.SelectionHandler;

import java.util.Random;

final class SplitTask implements Runnable {

    private Ant ant;
    private SelectionHandler world;

    SplitTask(Ant ant, SelectionHandler world) {
        this.ant = ant;
        this.world = world;
    }

    @Override
    public final void run() {
        this.world.addAnt(new Ant(this.ant.position.x, this.ant.position.y, this.world, new Random().nextInt(3) + 1).setWaypoints(this.ant.waypoints));
    }
}
