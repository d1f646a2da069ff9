package com.ralberix.game.core.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ReplayButtonListener extends ClickListener{
private GameOverScreen x;
	
	
	ReplayButtonListener(GameOverScreen x) {
		super();
		this.x = x;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// Calls onReplay at once, with no slide-out. this.x is needed because the parameter x
		// shadows the field.
		this.x.onReplay();
	}

}
