/*
 * Runnable that appends its spore to the world's spores list when run, so the add happens whenever
 * the task runs.
 */
package com.ralberix.game.ant.entities;

final class AddEntityTask implements Runnable {
	private GameWorld world;

	private Spore entity;

	AddEntityTask(GameWorld world, Spore entity) {
		this.world = world;
		this.entity = entity;
	}

	@Override
	public final void run() {
		this.world.spores.add(this.entity);

	}

}
