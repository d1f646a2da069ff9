/*
 * Menu stage that opens a leave-game dialog when the back key goes down or escape is held;
 * returning false leaves the key event unmarked as handled.
 */
package com.ralberix.game.ant.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralberix.game.dialog.LeaveGameDialog;

final class MenuStage extends Stage {
	MenuStage(MenuScreen menuScreen, Viewport viewport) {
		super(viewport);
	}

	@Override
	public final boolean keyDown(int keycode) {
		if (keycode == Input.Keys.BACK || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
			new LeaveGameDialog().show(this);
		}

		return false;
	}
}
