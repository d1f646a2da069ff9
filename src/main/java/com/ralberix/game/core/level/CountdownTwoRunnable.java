/*
 * Plays the select sound and shows "2" on the intro title; the intro's show sequence runs it 1.0 s
 * in.
 */
package com.ralberix.game.core.level;

final class CountdownTwoRunnable implements Runnable {
	private LevelIntroScreen screen;
	CountdownTwoRunnable(LevelIntroScreen levelIntroScreen) {
		this.screen = levelIntroScreen;
	}
	@Override
	public final void run() {
		SoundPlayer.playSelect();
		screen.titleLabel.setText("2");
	}
}
