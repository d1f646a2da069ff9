/*
 * Follow-up handed to runActionThen by the Levels click; it calls the screen's onLevels.
 */
package com.ralberix.game.core.level;

final class LevelsButtonRunnable implements Runnable {
	private LevelsButtonListener listener;

	LevelsButtonRunnable(LevelsButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.screen.onLevels();
	}
	
}
