/*
 * Starts a repeating speed cycle: on run it schedules stage one two seconds later on the world
 * timeline, then signals a frenzy through the callback.
 */
package com.ralberix.game.ant.entities;

import com.ralberix.game.dialog.DialogCallback;

final class SpawnSequence implements Runnable {
	final GameWorld manager;

	private DialogCallback callback;

	SpawnSequence(GameWorld manager, DialogCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public final void run() {
		manager.timeline.schedule(new SpawnSequenceStageOne(this), 2.0f);

		callback.onFrenzy();

	}

}
