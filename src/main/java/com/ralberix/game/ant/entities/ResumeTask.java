/*
 * Clears a creature's delayed flag so that Creature.update moves it again.
 */
package com.ralberix.game.ant.entities;

final class ResumeTask implements Runnable {

    private Creature creature;

    ResumeTask(Creature creature) {
        this.creature = creature;
    }

    @Override
    public final void run() {
        this.creature.delayed = false;
    }
}
