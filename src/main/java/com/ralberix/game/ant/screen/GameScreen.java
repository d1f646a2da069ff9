/*
 * Hosts the gameplay level. show builds a sprite batch, an orthographic camera and an 800 by 450
 * fit viewport, wraps them in the core level stage, routes input to that stage and enables an ad
 * popup taken from the router. Each frame, render clears the screen and lets the stage act and
 * then draw. dispose releases the stage and disables the popup again, so show must have run first.
 */
package com.ralberix.game.ant.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralberix.game.ant.services.Popup;
import com.ralberix.game.ant.services.Router;
import com.ralberix.game.ant.services.ServiceLocator;

public final class GameScreen implements Screen {
	/**
	 * Core level stage with the same simple name as this class, hence fully qualified; created in
	 * show.
	 */
	private com.ralberix.game.core.level.GameScreen stage;

	// service
	private Popup adService;

	// rendering elements
	private Viewport viewport;

	private Camera camera;

	private Batch batch;

	@Override
	public final void dispose() {
		stage.dispose();

		// dispose services
		Gdx.app.log("dispose", "dispose call admob close");

		this.adService.setEnabled(false);

	}

	@Override
	public final void hide() {
		
	}

	@Override
	public final void pause() {
		
	}

	@Override
	public final void render(float delta) {
		// erase background
		Gdx.gl.glClearColor(1.0f, 0.8f, 0.667f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// update all actors
		stage.act(delta);

		// draw all actors
		stage.draw();

	}

	@Override
	public final void resize(int width, int height) {
		viewport.update(width, height);
		// Recentres the camera on the 800 by 450 world after the viewport update, for example at
		// (400, 225).
		camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
	}

	@Override
	public final void resume() {
		
	}

	@Override
	public final void show() {
		// create rendering group members
		batch = new SpriteBatch();

		// camera
		camera = new OrthographicCamera();
		viewport = new FitViewport(800f, 450f, camera);
		viewport.apply();
		camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
		camera.update();

		// stage
		stage = new com.ralberix.game.core.level.GameScreen(viewport, batch);
		stage.setDebugAll(false);

		// listener
		Gdx.input.setInputProcessor(stage);

		// service
		this.adService = ServiceLocator.get(Router.class).getPopup("YOUR_AD_UNIT_ID");
		this.adService.setEnabled(true);
	}
}
