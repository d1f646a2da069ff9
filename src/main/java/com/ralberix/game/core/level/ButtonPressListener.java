/*
 * Gives a MenuButton press feedback: touch down grows it by 5 pixels on each side, and touch up
 * shrinks it back by the same amount.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ButtonPressListener extends InputListener {
	private MenuButton button;

	ButtonPressListener(MenuButton button) {
		this.button = button;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int n) {
		button.setPosition(button.getX() - 5, button.getY() - 5);
		button.setSize(button.getWidth() + 10, button.getHeight() + 10);
		// Returning true claims the touch, without which touchUp would not arrive and the button
		// would stay enlarged.
		return true;
	}

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int n) {
		button.setPosition(button.getX() + 5, button.getY() + 5);
		button.setSize(button.getWidth() - 10, button.getHeight() - 10);
	}
}
