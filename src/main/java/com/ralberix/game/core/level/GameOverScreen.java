/*
 * Game-over popup that builds a panel with a failed banner, an image and a replay button. show()
 * slides it down from y = 450, and close() slides it back up. Subclasses supply onReplay, which
 * the replay button reaches directly through ReplayButtonListener, and onExit.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralberix.game.ant.entities.Assets;
import com.ralberix.game.dialog.PopupDialog;

public abstract class GameOverScreen extends PopupDialog {

	@Override
	public final void show(Stage stage) {
		// Content is placed at y = 450 first so the move below starts from there; x already
		// matches the target, so the slide is purely vertical, e.g. x = 256.6 for a 286.8-wide
		// content.
		content.setPosition((800 - content.getWidth()) / 2, 450f);

		showWithAction(
				stage,
				Actions.moveTo((800 - content.getWidth()) / 2,
						(450 - content.getHeight()) / 2, 0.5f));
	}

	protected abstract void onReplay();

	public abstract void onExit();

	@Override
	public final void close() {
		// Slides back up to y = 450 over 0.5 s; the follow-up runnable does nothing.
		runActionThen(Actions.moveTo((800 - content.getWidth()) / 2f, 450f, 0.5f),
				new NoOpRunnable(this));
	}

	@Override
	public final Actor buildContent() {
		Group root = new Group();

		Image failedLabel = new Image(Assets.levelFailedTexture);
		Image failedImage = new Image(Assets.failedTexture);
		Image panel = new Image(Assets.panelTexture);

		Button replayButton;

		failedLabel.setSize(212f, 53.5f);

		panel.setSize(286.80002f, 289.80002f);
		failedImage.setSize(132f, 132f);
		// x = (286.8 - 132) / 2 = 77.4 centres the image across the panel.
		failedImage.setPosition(77.40001f, 100f);

		// center the label within the panel
		failedLabel.setPosition((panel.getWidth() - failedLabel.getWidth()) / 2f,
				panel.getHeight() - failedLabel.getHeight() / 2f);

		// The label lands at x = 37.4 and y = 289.8 - 26.75 = 263.05, so its upper half sits above
		// the panel top.
		panel.setPosition(0, 0);

		root.addActor(panel);

		root.addActor(failedLabel);

		float rW = panel.getWidth();
		// The height includes that overhang: 289.8 + 26.75 = 316.55.
		float rH = panel.getHeight() + failedLabel.getHeight() / 2f;

		root.setSize(rW, rH);

		replayButton = new MenuButton(Assets.skin, "replay2");
		replayButton.setSize(104f, 34f);
		replayButton.setPosition(87f, 44);

		replayButton.addListener(new ReplayButtonListener(this));

		root.addActor(failedImage);
		
		root.addActor(replayButton);

		// centre root on the stage
		root.setPosition(400f - root.getWidth() / 2f,
				225f - root.getHeight() / 2f);

		return root;
	}

}
