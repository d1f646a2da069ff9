/*
 * Final countdown step: it reaches the intro screen through AfterGoRunnable and GoRunnable and
 * calls onCountdownFinished.
 */
package com.ralberix.game.core.level;

final class EndRunnable implements Runnable {
	private AfterGoRunnable afterGo;
	EndRunnable(AfterGoRunnable afterGo) {
		this.afterGo = afterGo;
	}
	@Override
	public final void run() {
		afterGo.parent.screen.onCountdownFinished();
	}
}
