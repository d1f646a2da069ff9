package com.ralberix.game.core.level;

/**
 * Deferred call to the screen's onLevels, reached through the listener's screen field.
 */
final class LevelsButtonRunnable implements Runnable {
	private LevelsButtonListener x;

	LevelsButtonRunnable(LevelsButtonListener x) {
		this.x = x;
	}

	@Override
	public final void run() {
		x.screen.onLevels();
	}
	
}
