package com.ralberix.game.core.level;

final class CountdownTwoRunnable implements Runnable {
	private LevelIntroScreen x;
	CountdownTwoRunnable(LevelIntroScreen levelIntroScreen) {
		this.x = levelIntroScreen;
	}
	@Override
	public final void run() {
		// Beeps, then shows "2" 0.5s after "3".
		SoundPlayer.playSelect();
		x.titleLabel.setText("2");
	}
}
