/*
 * Follow-up handed to runActionThen by the Next click; it calls the screen's onNext.
 */
package com.ralberix.game.core.level;

final class NextButtonRunnable implements Runnable {
	private NextButtonListener listener;

	NextButtonRunnable(NextButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.screen.onNext();
	}
	
}
