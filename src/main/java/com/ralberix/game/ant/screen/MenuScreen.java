/*
 * Builds and runs the main menu. show creates a MenuStage with an 800 by 450 fit viewport and adds
 * a background, a play button with its own listener, and six labelled MenuButtons that all use
 * this screen as their click listener. It then routes input to the stage and fetches the router.
 * clicked dispatches on the button label to start the game, call the router, open dialogs or
 * toggle sound. The callbacks created here read the package-private router field, so show must set
 * it before they fire.
 */
package com.ralberix.game.ant.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.ralberix.game.core.AntFightGame;
import com.ralberix.game.core.level.MenuButton;
import com.ralberix.game.ant.entities.Assets;
import com.ralberix.game.ant.entities.GameData;
import com.ralberix.game.ant.services.Router;
import com.ralberix.game.ant.services.ServiceLocator;
import com.ralberix.game.dialog.HighscoreDialog;
import com.ralberix.game.dialog.InfoDialog;

public final class MenuScreen extends ClickListener implements Screen {
	// main menu group members
	private Stage stage;

	private Image backgroundImage;

	private Texture backgroundTexture;

	private Texture playTexture;

	private Button playButton;

	private Button soundButton;

	// service
	Router router;

	@Override
	public final void clicked(InputEvent event, float x, float y) {

		// Only MenuButtons get this listener in show, so the cast holds; the label picks the
		// action.
		MenuButton button = (MenuButton) event.getListenerActor();
		switch (button.label) {
		case "play":
			((AntFightGame) Gdx.app.getApplicationListener())
					.setScreen(new GameScreen());
			break;
		case "rate":
			ServiceLocator.get(Router.class).pop();
			
			break;
		case "fbshare":
			ServiceLocator
					.get(Router.class)
					.showDialog(
							"Ant Fight",
							"A casual action game – easy to play, full of joy and completely free of addiction.",
							"https://play.google.com/store/apps/details?id=com.example.antfight",
							new ShareCallback(MenuScreen.this));
			
			break;
		case "friends":
			
			InviteCallback inviteCallback = new InviteCallback(MenuScreen.this);
			// log in to facebook first if no account is known yet
			if (GameData.fbId == 0) {
				router.push(new LoginCallback(MenuScreen.this,
						inviteCallback));
			} else {
				// With an id already stored, the invite callback goes to the router's remove
				// instead of starting a login.
				ServiceLocator.get(Router.class).remove(inviteCallback);
			}
			
			break;
		case "introduce":
			new InfoDialog().show(stage);

			break;
		case "highscore":
			new HighscoreDialog().show(stage);

			break;
		case "sound":
			// The toggle is saved at once so it persists; the button shows checked when sound is
			// off.
			GameData.soundEnabled = !GameData.soundEnabled;
			GameData.save();

			button.setChecked(!GameData.soundEnabled);
			break;
		case "multiplayer":
		// multiplayer and any unknown label fall through and do nothing.
		default:
			break;
		}

	}

	
	@Override
	public final void dispose() {
		// The stage and textures are created only in show, so a screen that was never shown has
		// nothing to release.
		if (stage != null) {
			stage.dispose();
			// The stage does not own the textures that show loads.
			backgroundTexture.dispose();
			playTexture.dispose();
		}
	}

	@Override
	public final void hide() {

	}

	@Override
	public final void pause() {
	}

	@Override
	public final void render(float delta) {
		Gdx.gl.glClearColor(1.0f, 0.8f, 0.667f, 1.0f);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();

	}

	@Override
	public final void resize(int width, int height) {
		// Passing true recentres the camera on the 800 by 450 world after each resize.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public final void resume() {
	}

	/* Screen implementation follows */
	@Override
	public final void show() {
		// create the stage
		stage = new MenuStage(this, new FitViewport(800, 450));

		// background
		backgroundTexture = new Texture("images/gui/bg.jpg");
		backgroundImage = new Image(backgroundTexture);
		backgroundImage.setSize(800, 450);
		stage.addActor(backgroundImage);

		// play button
		playTexture = new Texture("images/play.png");
		playButton = new ImageButton(new SpriteDrawable(new Sprite(playTexture)));
		playButton.setSize(120f, 120f);
		// At x 340 with width 120, the play button is centred on x = 400, half the 800 world
		// width.
		playButton.setPosition(340f, 80f);
		playButton.addListener(new PlayButtonListener(this));
		stage.addActor(playButton);

		MenuButton shareFacebook = new MenuButton(Assets.skin,
				"fbshare");
		shareFacebook.addListener(this);
		stage.addActor(shareFacebook);
		shareFacebook.setPosition(20f, 20f);
		shareFacebook.setSize(112f, 46f);
		
		MenuButton rate = new MenuButton(Assets.skin, "rate");
		rate.addListener(this);
		stage.addActor(rate);
		rate.setPosition(152f, 20f);
		rate.setSize(112f, 46f);

		MenuButton invite = new MenuButton(Assets.skin, "friends");
		invite.addListener(this);
		stage.addActor(invite);
		invite.setPosition(460f, 20f);
		invite.setSize(60f, 60f);

		MenuButton introduce = new MenuButton(Assets.skin,
				"introduce");
		introduce.addListener(this);
		stage.addActor(introduce);
		introduce.setPosition(540f, 20f);
		introduce.setSize(60f, 60f);

		MenuButton highscore = new MenuButton(Assets.skin,
				"highscore");
		highscore.addListener(this);
		stage.addActor(highscore);
		highscore.setPosition(620f, 20f);
		highscore.setSize(60f, 60f);

		MenuButton sound = new MenuButton(Assets.skin, "sound");
		sound.addListener(this);
		stage.addActor(sound);
		sound.setPosition(700f, 20f);
		sound.setSize(60f, 60f);

		soundButton = sound;
		// The checked state mirrors muted sound, matching the toggle in clicked.
		soundButton.setChecked(!GameData.soundEnabled);

		// The stage is the InputProcessor for this screen
		Gdx.input.setInputProcessor(stage);

		// service
		router = ServiceLocator.get(Router.class);

		// show the introduction on the first start
		if (GameData.isFirst) {
			new InfoDialog().show(stage);
			// Cleared and saved right away, so later starts skip the introduction.
			GameData.isFirst = false;
			GameData.save();
		}
	}
}
