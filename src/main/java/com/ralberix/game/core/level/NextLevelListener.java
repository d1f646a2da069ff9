/*
 * Level complete popup actions: next changes the background, may show a popup and loads the
 * following level, levels returns to the menu, and share hands a message to the router.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.Gdx;
import com.ralberix.game.ant.screen.MenuScreen;
import com.ralberix.game.ant.services.Router;
import com.ralberix.game.ant.services.ServiceLocator;
import com.ralberix.game.core.AntFightGame;

import java.util.Random;

final class NextLevelListener extends LevelCompleteScreen {
	private GameScreen screen;

	NextLevelListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void onNext() {
		screen.randomizeBackground();
		// Same three-in-five chance as in GameScreen: the popup shows on nextInt values 2 to 4.
		int i = new Random().nextInt(5);
		if (i >= 2)
			ServiceLocator.get(Router.class).findPopup("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").show();
		ServiceLocator.get(Router.class).hide("Enter level " + (screen.world.level + 1));
		screen.startHandler.setLevelText(screen.world.level + 1);
		screen.world.reset();
		screen.world.loadLevel(screen.world.level + 1);
		screen.rotator.setRotation(0.0f);
		screen.startHandler.show(screen);
		// Resets the replay count, so the five-replay limit in FailHandler applies per level.
		screen.failHandler.onExit();
	}

	@Override
	public final void onLevels() {
		((AntFightGame) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
	}

	@Override
	public final void onShare() {
		ServiceLocator.get(Router.class).popUp("Great game, very funny \n https://play.google.com/store/apps/details?id=com.example.game.antfight");
	}
}
