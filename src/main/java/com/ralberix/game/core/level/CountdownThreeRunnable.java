package com.ralberix.game.core.level;

final class CountdownThreeRunnable implements Runnable {
	private LevelIntroScreen x;
	CountdownThreeRunnable(LevelIntroScreen levelIntroScreen) {
		this.x = levelIntroScreen;
	}
	@Override
	public final void run() {
		// One select beep per digit; GO uses the start sound instead.
		SoundPlayer.playSelect();
		x.titleLabel.setText("3");
	}
}
