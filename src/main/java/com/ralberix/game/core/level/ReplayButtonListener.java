/*
 * Click handler for the game-over replay button; it forwards each click to the dialog's onReplay,
 * which GameOverScreen subclasses implement.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ReplayButtonListener extends ClickListener{
private GameOverScreen dialog;
	
	
	ReplayButtonListener(GameOverScreen dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// Calls onReplay at once, with no slide-out.
		this.dialog.onReplay();
	}

}
