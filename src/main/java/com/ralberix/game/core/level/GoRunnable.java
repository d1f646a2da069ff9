/*
 * Last countdown step: it shows "GO", plays the start sound and blinks the label twice with four
 * 0.1 s fades, 0.4 s in all, before AfterGoRunnable runs.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class GoRunnable implements Runnable {
	final LevelIntroScreen screen;
	GoRunnable(LevelIntroScreen levelIntroScreen) {
		this.screen = levelIntroScreen;
	}
	
	@Override
	public final void run() {
		screen.titleLabel.setText("GO");
		SoundPlayer.playStart();
		screen.titleLabel.addAction(Actions.sequence(
				Actions.fadeIn(0.1f),
				Actions.fadeOut(0.1f),
				Actions.fadeIn(0.1f),
				Actions.fadeOut(0.1f),
				Actions.run(new AfterGoRunnable(this))));
	}
}
