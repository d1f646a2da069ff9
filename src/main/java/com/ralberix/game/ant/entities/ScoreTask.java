/*
 * Finishes a spore: gives its ant back one shot and asks the world to remove the spore, which
 * GameWorld defers through postRunnable.
 */
package com.ralberix.game.ant.entities;

import com.ralberix.game.dialog.SelectionHandler;

final class ScoreTask implements Runnable {

    private Spore spore;
    private Ant ant;
    private SelectionHandler world;

    ScoreTask(Spore spore, Ant ant, SelectionHandler world) {
        this.spore = spore;
        this.ant = ant;
        this.world = world;
    }

    @Override
    public final void run() {
        this.ant.spawnsLeft++;
        this.world.removeSpore(this.spore);
    }
}
