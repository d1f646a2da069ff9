package com.ralberix.game.core.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ShareButtonListener extends ClickListener {
	
	private LevelCompleteScreen x;

	ShareButtonListener(LevelCompleteScreen x){
		this.x = x;
	}
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		
		// this.x is needed here because the float parameter x shadows the field.
		this.x.onShare();
	}
	
}
