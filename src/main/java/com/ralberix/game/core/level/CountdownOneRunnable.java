/*
 * Plays the select sound and shows "1" on the intro title; the intro's show sequence runs it 1.5 s
 * in.
 */
package com.ralberix.game.core.level;

final class CountdownOneRunnable implements Runnable {
	private LevelIntroScreen screen;
	CountdownOneRunnable(LevelIntroScreen levelIntroScreen) {
		this.screen = levelIntroScreen;
	}
	@Override
	public final void run() {
		SoundPlayer.playSelect();
		screen.titleLabel.setText("1");
	}
}
