/*
 * Level screen: builds a GameWorld, the board actor that draws it, the Rotator control and three
 * popups for intro, completion and failure. Rotator input arrives through the GameCallbacks
 * methods and steers world.player; the world reports hits, frenzy, completion and failure through
 * the other overrides, which play sounds and show popups. The world's timeline advances only while
 * world.state is 1, which StartHandler sets once the intro countdown ends. startNextLevel and
 * restartLevel reset the world and the rotator and show the intro again.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralberix.game.ant.entities.Ant;
import com.ralberix.game.ant.entities.Assets;
import com.ralberix.game.ant.entities.GameWorld;
import com.ralberix.game.ant.entities.Player;
import com.ralberix.game.ant.screen.MenuScreen;
import com.ralberix.game.ant.services.Router;
import com.ralberix.game.ant.services.ServiceLocator;
import com.ralberix.game.core.AntFightGame;
import com.ralberix.game.dialog.BackgroundStage;
import com.ralberix.game.dialog.DialogCallback;

import java.util.Random;

public final class GameScreen extends BackgroundStage implements GameCallbacks, DialogCallback {
	private BoardActor boardActor;
	/**
	 * Built during field initialization with this screen passed in, before the constructor body
	 * loads level 1.
	 */
	GameWorld world = new GameWorld(this);
	Rotator rotator;
	private LevelCompleteScreen hud;
	GameOverScreen failHandler;
	LevelIntroScreen startHandler;

	public GameScreen(Viewport viewport, Batch batch) {
		super(viewport, batch);

		world.loadLevel(1);

		boardActor = new BoardActor(world);

		rotator = new Rotator(this);
		// The Rotator is 240 square, so it sits at x = 800 - 240 - 20 = 540 and y = 430 - 240 =
		// 190.
		rotator.setPosition(800 - rotator.getWidth() - 20, 430 - rotator.getHeight());

		hud = new NextLevelListener(this);
		failHandler = new FailHandler(this);
		startHandler = new StartHandler(this);

		addActor(boardActor);
		addActor(rotator);

		// The intro is shown at once; play waits for its countdown to set world.state to 1.
		startHandler.show(this);

		SoundPlayer.playMusic();

		ServiceLocator.get(Router.class).hide("Enter level " + world.level);

	}

	@Override
	public final void onDirectionChange(int direction) {
		Player player = world.player;
		// The rotator side (+1 or -1) becomes the player's direction; onRelease sets the speed back
		// to 0.
		player.direction = direction;
		player.speed = 13;
	}

	@Override
	public final void onFrenzy() {
		SoundPlayer.playWarning();
	}

	@Override
	public final void onComplete() {
		ServiceLocator.get(Router.class).hide("Complete level " + world.level);
		SoundPlayer.playSilence();

		int totalScore = world.totalScore;
		int stars = world.stars;
		hud.scoreLabel.setText("SCORE: " + totalScore);
		hud.leftStar.setDrawable(Assets.skin, "star2");
		hud.centerStar.setDrawable(Assets.skin, "star2");
		hud.rightStar.setDrawable(Assets.skin, "star2");
		// Stars fill from the left: with stars at 2, left and center become star1 and right stays
		// star2.
		if (stars > 0) {
			hud.leftStar.setDrawable(Assets.skin, "star1");
		}
		if (stars > 1) {
			hud.centerStar.setDrawable(Assets.skin, "star1");
		}
		if (stars > 2) {
			hud.rightStar.setDrawable(Assets.skin, "star1");
		}
		this.hud.show(this);
	}

	@Override
	public final void onRelease() {
		world.player.speed = 0;
	}

	@Override
	public final void onRotate(float delta) {
		Player player = world.player;
		// The player turns opposite to the drag angle, as the rotator itself does when
		// RotateInputListener subtracts it.
		player.setAngle(player.angle - delta);
		player.speed = 13;
	}

	@Override
	public final void onFail() {
		//show popup
		ServiceLocator.get(Router.class).hide("Failed level " + world.level);
		SoundPlayer.playPlayerDead();
		failHandler.show(this);
	}

	@Override
	public final void onHit(Object sender) {
		// Both checks run on their own, so a sender that is neither type plays no sound.
		if (sender instanceof Ant) {
			SoundPlayer.playAntHit();
		}
		if (sender instanceof Player) {
			SoundPlayer.playPlayerHit();
		}
	}

	@Override
	public final void act(float delta) {
		if (world.state == 1) {
			world.timeline.update(delta);
		}
		super.act(delta);
	}

	void startNextLevel() {
		// nextInt(5) yields 0 to 4, so the popup shows on 2, 3 or 4, three times in five.
		int i = new Random().nextInt(5);
		if (i >= 2)
			ServiceLocator.get(Router.class).findPopup("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").show();
		// The level number for the intro is read from world before reset runs.
		startHandler.setLevelText(world.level);
		world.reset();
		world.loadLevel(world.level);

		rotator.setRotation(0.0f);
		startHandler.show(this);
	}

	void restartLevel() {
		int i = new Random().nextInt(5);
		if (i >= 2)
			ServiceLocator.get(Router.class).findPopup("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").show();
		startHandler.setLevelText(1);
		world.reset();
		// Restart returns to level 1 and sets totalScore to 0 after reset.
		world.totalScore = 0;
		world.loadLevel(1);

		rotator.setRotation(0.0f);
		startHandler.show(this);
		// Clears the fail handler's replay count so the new run starts with a full allowance.
		failHandler.onExit();
	}

	@Override
	public final boolean keyDown(int keyCode) {
		// Either the back key or a held Escape stops the music and returns to the menu; the event
		// is never reported as handled.
		if (keyCode == Input.Keys.BACK || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
			SoundPlayer.stopMusic();
			((AntFightGame) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
		}
		return false;
	}


}
