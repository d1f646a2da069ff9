/*
 * Appends its ant to the world's ants list when run, deferring the add as a task.
 */
package com.ralberix.game.ant.entities;

final class AddAntTask implements Runnable {
	private GameWorld world;

	private Ant ant;

	AddAntTask(GameWorld world, Ant ant) {
		this.world = world;
		this.ant = ant;
	}

	@Override
	public final void run() {
		this.world.ants.add(this.ant);

	}

}
