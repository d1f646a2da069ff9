/*
 * Click handler for the level-complete Next button: it slides the popup up to y = 450 over 0.5 s
 * and only then calls onNext through NextButtonRunnable.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class NextButtonListener extends ClickListener {
	final LevelCompleteScreen screen;

	NextButtonListener(LevelCompleteScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final void clicked (InputEvent event, float x, float y) {
		
		//slide up out of view, then continue
		float tx = (800 - screen.content.getWidth())/2f;
		float ty = 450f;
		float dur = 0.5f;
		screen.runActionThen(Actions.moveTo(tx, ty, dur), new NextButtonRunnable(this));
	}
	
	
}
