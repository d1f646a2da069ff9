/*
 * Click handler for the level-complete share button; unlike Next and Levels, it calls onShare
 * without sliding the popup out first.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ShareButtonListener extends ClickListener {
	
	private LevelCompleteScreen dialog;

	ShareButtonListener(LevelCompleteScreen dialog){
		this.dialog = dialog;
	}
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		
		this.dialog.onShare();
	}
	
}
