/*
 * Plays the select sound and shows "3" on the intro title; the intro's show sequence runs it 0.5 s
 * in.
 */
package com.ralberix.game.core.level;

final class CountdownThreeRunnable implements Runnable {
	private LevelIntroScreen screen;
	CountdownThreeRunnable(LevelIntroScreen levelIntroScreen) {
		this.screen = levelIntroScreen;
	}
	@Override
	public final void run() {
		SoundPlayer.playSelect();
		screen.titleLabel.setText("3");
	}
}
