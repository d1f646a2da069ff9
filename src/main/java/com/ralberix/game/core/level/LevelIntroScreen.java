/*
 * Countdown popup whose content is one large label. show() runs a timed sequence that writes 3, 2,
 * 1 and GO into it, and the chain ends by calling the subclass's onCountdownFinished. The same
 * label also shows the level title through setLevelText.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.ralberix.game.ant.entities.Assets;
import com.ralberix.game.dialog.PopupDialog;

public abstract class LevelIntroScreen extends PopupDialog {

	/**
	 * buildContent must have run first, since titleLabel is only assigned there.
	 */
	public final void setLevelText(int levelNumber) {
		titleLabel.setText("LEVEL " + levelNumber);
	}
	
	Label titleLabel;
	
	protected abstract void onCountdownFinished();
	
	@Override
	public final void show(Stage stage) {
		// Resets alpha to 1, because the GO blink ends on a fade-out that leaves the label
		// invisible.
		titleLabel.setColor(Color.WHITE);
		// Each delay precedes its step, so the steps fire at 0.5, 1.0, 1.5 and 2.0 s.
		showWithAction(stage, Actions.sequence(
				Actions.delay(0.5f, Actions.run(new CountdownThreeRunnable(this))), //wait then show 3
				Actions.delay(0.5f, Actions.run(new CountdownTwoRunnable(this))), //wait then show 2
				Actions.delay(0.5f, Actions.run(new CountdownOneRunnable(this))), //etc.
				Actions.delay(0.5f, Actions.run(new GoRunnable(this)))));
	}

	@Override
	public final Actor buildContent() {
		titleLabel = new Label("LEVEL", 
				new LabelStyle(Assets.fontExport, Color.WHITE));

		titleLabel.setPosition(0, 225f);
		titleLabel.setFontScale(1.3f);
		titleLabel.setSize(800f, 80);
		titleLabel.setAlignment(Align.center | Align.bottom);
		
		return titleLabel;
	}

}
