/*
 * Click listener for the menu's play button: each click sets the application's screen to a new
 * GameScreen.
 */
package com.ralberix.game.ant.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralberix.game.core.AntFightGame;

final class PlayButtonListener extends ClickListener {
	PlayButtonListener(MenuScreen menuScreen) {
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		((AntFightGame) Gdx.app.getApplicationListener())
				.setScreen(new GameScreen());
	}
}
