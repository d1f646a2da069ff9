/*
 * Empty follow-up for GameOverScreen.close(); the constructor keeps no reference to its argument.
 */
package com.ralberix.game.core.level;

final class NoOpRunnable implements Runnable {
	NoOpRunnable(GameOverScreen gameOverScreen) {
	}

	@Override
	public final void run() {
	}
}
