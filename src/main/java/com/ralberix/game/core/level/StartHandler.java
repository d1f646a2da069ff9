/*
 * Ends the level intro by setting world.state to 1, which starts the timeline.
 */
package com.ralberix.game.core.level;

final class StartHandler extends LevelIntroScreen {
	private GameScreen screen;

	StartHandler(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void onCountdownFinished() {
		screen.world.state = 1;
	}
}
