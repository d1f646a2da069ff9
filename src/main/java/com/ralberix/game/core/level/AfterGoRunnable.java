/*
 * Runs once the GO blink ends, queuing a zero-length delay on the intro screen before EndRunnable
 * signals the finished countdown.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AfterGoRunnable implements Runnable {
	final GoRunnable parent;

	AfterGoRunnable(GoRunnable parent) {
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		parent.screen.runActionThen(Actions.delay(0), new EndRunnable(this));
	}
}
