package com.ralberix.game.core.level;

/**
 * Deferred call to the screen's onNext, reached through the listener's screen field.
 */
final class NextButtonRunnable implements Runnable {
	private NextButtonListener x;

	NextButtonRunnable(NextButtonListener x) {
		this.x = x;
	}

	@Override
	public final void run() {
		x.screen.onNext();
	}
	
}
