/*
 * Shows progress while the shared asset manager loads its queue. The constructor creates its own
 * textures, font, batch and 800 by 450 camera, then queues the assets. Each render advances
 * loading and draws a background, a row of ants and a percentage. When loading completes it
 * assigns the assets and switches to the menu.
 */
package com.ralberix.game.ant.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ralberix.game.core.AntFightGame;
import com.ralberix.game.ant.entities.Assets;

public final class LoadingScreen implements Screen {
	private Texture backgroundTexture;

	private Texture antTexture;

	private BitmapFont font;

	private Batch batch;

	private OrthographicCamera camera;

	private int width;

	private int height;

	public LoadingScreen() {
		backgroundTexture = new Texture("images/gui/bg.jpg");
		antTexture = new Texture("images/ant/ants.png");

		width = 800;
		height = 450;

		font = new BitmapFont();
		font.setColor(Color.GREEN);

		// rendering stuffs
		batch = new SpriteBatch();
		camera = new OrthographicCamera();
		// Y points up with the origin at the bottom left, so y 15 places the ant row near the
		// bottom.
		camera.setToOrtho(false, width, height);
		camera.update();

		Assets.queueAssets();
	}

	@Override
	public final void dispose() {
		font.dispose();
		backgroundTexture.dispose();
		antTexture.dispose();
		batch.dispose();
	}

	@Override
	public final void hide() {

	}

	@Override
	public final void pause() {

	}

	@Override
	public final void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		Assets.manager.update();

		float progress = Assets.manager.getProgress() * 100f;

		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(backgroundTexture, 0, 0, width, height);
		batch.end();

		batch.begin();
		// one ant per 5 percent of progress
		for (int i = 1; i < progress / 5 + 1; i++) {
			// Height keeps the image's 429:317 ratio in integer arithmetic: (40 * 317) / 429 = 29.
			batch.draw(antTexture, (i - 1) * width / 20, 15, width / 20, ((width / 20) * 317) / 429);
		}

		font.draw(batch, "Loading " + (int) progress + " / 100", 10, 50);
		batch.end();

		// Assets are assigned only after update reports that loading has finished, and before the
		// menu screen is created.
		if (Assets.manager.update()) {
			Assets.assignAssets();
			((AntFightGame) Gdx.app.getApplicationListener())
			.setScreen(new MenuScreen());
		}

	}

	@Override
	public final void resize(int width, int height) {
	}

	@Override
	public final void resume() {
		
	}

	@Override
	public final void show() {
		
	}

}
