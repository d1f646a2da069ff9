/*
 * Runnable that removes its spore from the world's spores list when run, so the removal happens
 * whenever the task runs.
 */
package com.ralberix.game.ant.entities;

final class RemoveEntityTask implements Runnable {
	private GameWorld world;

	private Spore entity;

	RemoveEntityTask(GameWorld world, Spore entity) {
		this.world = world;
		this.entity = entity;
	}

	@Override
	public final void run() {
		this.world.spores.remove(this.entity);

	}

}
