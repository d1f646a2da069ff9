package com.ralberix.game.core.level;

final class CountdownOneRunnable implements Runnable {
	private LevelIntroScreen x;
	CountdownOneRunnable(LevelIntroScreen levelIntroScreen) {
		this.x = levelIntroScreen;
	}
	@Override
	public final void run() {
		// Beeps, then shows "1", the last digit before GO.
		SoundPlayer.playSelect();
		x.titleLabel.setText("1");
	}
}
