/*
 * A Stage whose one actor is a full-screen image picked at random from Assets.backgroundTextures;
 * randomizeBackground picks again.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralberix.game.ant.entities.Assets;

import java.util.Random;

public class BackgroundStage extends Stage{



    private Image background;

    public BackgroundStage(Viewport viewport, Batch loadingBatch) {
        super(viewport, loadingBatch);

        // nextInt returns 0 to length-1, and an empty texture array makes it throw.
        background =  new Image(Assets.backgroundTextures[new Random().nextInt(Assets.backgroundTextures.length)]);

        // 800 by 450 matches the area PopupDialog uses for its backdrop.
        background.setSize(800, 450);
        this.addActor(background);
    }

    public final void randomizeBackground() {
        // Each pick is independent, so the same texture can come up twice in a row.
        background.setDrawable(new TextureRegionDrawable(new TextureRegion(Assets.backgroundTextures[new Random().nextInt(Assets.backgroundTextures.length)])));
    }
}
