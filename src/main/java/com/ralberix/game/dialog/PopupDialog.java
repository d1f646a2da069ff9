/*
 * Base for modal popups. The constructor sizes an 800 by 450 PopupBackdrop and calls the
 * subclass's buildContent, so subclasses build their actors before their own constructor bodies
 * run. showWithAction puts the content into the backdrop and the backdrop onto the stage. Closing
 * runs a fade-out followed by HideAfterRunnable, which runs a callback and then takes the backdrop
 * off the stage.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public abstract class PopupDialog {
    public Actor content;
    private Stage stage;
    protected boolean dismissable = false;
    Group container = new PopupBackdrop(this);

    public PopupDialog() {
        this.container.setSize(800, 450);
        this.container.setPosition(0, 0);
        this.container.setZIndex(999);
        this.content = this.buildContent();
    }

    public abstract Actor buildContent();

    public final void centerContent() {
        // Centres the content in the fixed 800 by 450 area, so a 428.35-wide panel lands at x
        // 185.825.
        this.content.setPosition((800 - this.content.getWidth()) / 2.0f, (450 - this.content.getHeight()) / 2.0f);
    }

    public final void runActionThen(Action action, Runnable runnable) {
        // Clearing first keeps a fade-in that is still running from fighting the fade-out.
        this.content.clearActions();
        this.content.addAction(Actions.sequence(action, Actions.run(new HideAfterRunnable(this, runnable))));
    }

    public void show(Stage stage) {
        this.showWithAction(stage, Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.4f, Interpolation.fade)));
    }

    public void showWithAction(Stage stage, Action action) {
        this.stage = stage;
        this.content.clearActions();
        this.content.addAction(action);
        this.container.addActor(this.content);
        this.stage.addActor(this.container);
    }

    public void fadeOutThen(Runnable runnable) {
        this.runActionThen(Actions.sequence(Actions.fadeOut(0.4f, Interpolation.fade)), runnable);
    }

    public void close() {
        this.runActionThen(Actions.sequence(Actions.fadeOut(0.4f, Interpolation.fade)), new NoOpRunnable(this));
    }
}
