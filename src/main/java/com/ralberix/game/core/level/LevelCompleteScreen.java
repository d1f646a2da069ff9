/*
 * Level-complete popup built from a panel, a banner, three stars, a score label and three round
 * buttons. show() slides it in from y = 450, and fadeOutThen slides it back up. The Next and
 * Levels buttons slide the popup up before calling onNext or onLevels, while the share button
 * calls onShare at once. All three hooks do nothing unless a subclass overrides them.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.ralberix.game.ant.entities.Assets;
import com.ralberix.game.dialog.PopupDialog;

//this is now a "dialog" you can show in a stage
public class LevelCompleteScreen extends PopupDialog {

	private MenuButton nextButton;
	private MenuButton fbButton;
	private MenuButton levelsButton;
	
	/**
	 * These stay null until buildContent runs, which assigns all three stars and scoreLabel.
	 */
	Image leftStar;
	Image centerStar;
	Image rightStar;
	
	Label scoreLabel;
	
	public LevelCompleteScreen() {
	}
	
	
	@Override
	public final void show(Stage stage) {
		// For a content 318.67 wide and 287.45 high, this gives x = 240.67 and y = 81.275.
		float x = (800 - content.getWidth())/2;
		float y = (450 - content.getHeight())/2;
		showWithAction(stage, Actions.moveTo(x, y, 0.5f));
	}
	
	/**
	 * Hook run after the Next slide-out; it is empty by default.
	 */
	public void onNext() {
		//override me
	}
	
	public void onShare() {
		//override me
	}
	
	public void onLevels() {
		//override me
	}
	
	@Override
	public final Actor buildContent() {
		Group root = new Group();
		
		Image clearLabel = new Image(Assets.levelClearTexture);
		Image panel = new Image(Assets.panelTexture);
		
		float W = 296.8f;
		float H = 74.9f;
		
		clearLabel.setSize(W, H);
		
		panel.setSize(318.66666f, 250f);
		
		//center the label within the panel
		clearLabel.setPosition((panel.getWidth()-clearLabel.getWidth())/2f, 
							panel.getHeight() - clearLabel.getHeight()/2f);
		
		// The banner gets x = (318.67 - 296.8) / 2 ≈ 10.93 and y = 250 - 37.45 = 212.55, so half
		// of it rises above the panel top.
		panel.setPosition(0, 0);
		
		root.addActor(panel);
		
		//label is added _AFTER_ panel so that it only draws
		//on top of the panel
		root.addActor(clearLabel);
		
		float rW = panel.getWidth();
		// The height adds the banner overhang: 250 + 37.45 = 287.45.
		float rH = panel.getHeight() + clearLabel.getHeight()/2f;
		
		root.setSize(rW, rH);
		
		nextButton = new MenuButton(Assets.skin, "next");
		// The buttons sit at y = -20, hanging below the panel; their centres at 78.33, 159.33 and
		// 240.33 are 81 apart.
		nextButton.setPosition(215.33331f, -20);
		nextButton.setSize(50, 50);
		
		fbButton = new MenuButton(Assets.skin, "fb");
		fbButton.setPosition(134.33333f, -20);
		fbButton.setSize(50, 50);
		
		levelsButton = new MenuButton(Assets.skin, "levels");
		levelsButton.setPosition(53.333332f, -20);
		levelsButton.setSize(50, 50);
		
		scoreLabel = new Label("Score: ", 
				new LabelStyle(Assets.fontExport, Color.WHITE));

		scoreLabel.setPosition(0, 70);
		scoreLabel.setSize(318.66666f, 70);
		scoreLabel.setFontScale(0.5f);
		// The label spans the panel width, so centre alignment centres the score text on the
		// panel.
		scoreLabel.setAlignment(Align.center | Align.bottom);
		
		leftStar = new Image(Assets.skin, "star1");
		leftStar.setRotation(15);
		leftStar.setSize(49.28f, 47.04f);
		// The origin is set to the centre so the 15-degree tilt turns the star about its middle.
		leftStar.setOrigin(leftStar.getWidth()/2, leftStar.getHeight()/2);
		leftStar.setPosition(59.33333f, 115);
		
		centerStar = new Image(Assets.skin, "star1");
		centerStar.setSize(70.40f, 67.200005f);
		// The star is centred on x = 159.33, the same centre as the share button: 159.33 - 35.2 =
		// 124.13.
		centerStar.setPosition(159.33333f - centerStar.getWidth()/2, 120);
		
		rightStar = new Image(Assets.skin, "star1");
		rightStar.setRotation(-15);
		rightStar.setSize(49.28f, 47.04f);
		// A right edge at 259.33 puts the centre at 234.69, mirroring the left star's 83.97 about
		// 159.33.
		rightStar.setPosition(259.3333f - rightStar.getWidth(), 115);
		rightStar.setOrigin(rightStar.getWidth()/2, rightStar.getHeight()/2);
		
		nextButton.addListener(new NextButtonListener(this));
		levelsButton.addListener(new LevelsButtonListener(this));
		fbButton.addListener(new ShareButtonListener(this));
		
		// Buttons, stars and the score label are added after the panel, so they draw over it.
		root.addActor(nextButton);
		root.addActor(fbButton);
		root.addActor(levelsButton);
		
		root.addActor(leftStar);
		root.addActor(centerStar);
		root.addActor(rightStar);
		
		root.addActor(scoreLabel);
		

		//postiion root in top zone, just above visible portion of stage
		root.setPosition((800 - root.getWidth())/2f, 450f);
		
		return root;
	}
	
	@Override
	public final void fadeOutThen(Runnable runnable) {
		float x = (800 - content.getWidth())/2;
		float y = 450f;
		// Slides content up to y = 450 over 0.5 s, then runs the caller's runnable.
		runActionThen(Actions.moveTo(x, y, 0.5f), runnable);
	}
}
