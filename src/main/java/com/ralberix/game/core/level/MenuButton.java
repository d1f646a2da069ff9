/*
 * Skin-styled button whose label holds the style name and which grows while pressed.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public final class MenuButton extends Button {
	public String label;

	public MenuButton(Skin skin, String styleName) {
		super(skin, styleName);

		label = styleName;

		addListener(new ButtonPressListener(this));
	}
}
