package com.ralberix.game.core.level;

final class EndRunnable implements Runnable {
	private AfterGoRunnable x;
	EndRunnable(AfterGoRunnable x) {
		this.x = x;
	}
	@Override
	public final void run() {
		// Last step of the intro, reached through AfterGoRunnable and GoRunnable back to the
		// screen.
		x.parent.screen.onCountdownFinished();
	}
}
