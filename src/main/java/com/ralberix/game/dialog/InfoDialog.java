/*
 * A dismissable popup showing the instructions: a panel with a title splash on top, a close button
 * and an image holding the instruction text. buildContent, which the PopupDialog constructor
 * calls, builds all of it, and showWithAction centres it before it fades in.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralberix.game.core.level.MenuButton;
import com.ralberix.game.ant.entities.Assets;

public final class InfoDialog extends PopupDialog {
        @Override
        public final void showWithAction(Stage stage, Action action) {
            centerContent();
            super.showWithAction(stage, action);
        }

        @Override
        public final Actor buildContent() {
            // Set here because buildContent runs from the PopupDialog constructor, after the
            // field's own initializer, so the value stays.
            dismissable = true;
            Group container = new Group();

            Image topSplash = new Image(Assets.instructionsTexture);
            Image background = new Image(Assets.panelTexture);
            Image textBox = new Image(Assets.instructionsTextTexture);
            MenuButton closeButton = new MenuButton(Assets.skin, "cancel");

            topSplash.setSize(296.8f, 74.9f);
            background.setSize(700, 400);
            closeButton.setSize(31.5f, 31.5f);
            textBox.setSize(635, 380);
            textBox.setPosition(35, 2);

            closeButton.addListener(new InfoDialogCloseListener(this));

            topSplash.setPosition((background.getWidth() - topSplash.getWidth()) / 2.0f, background.getHeight() - (topSplash.getHeight() / 2.0f));
            background.setPosition(0, 0);
            // Uses 1.2 times the button height instead of the 0.9 the other dialogs use, so the
            // button sits fully below the top edge, at y 362.2 for the 400-high background.
            closeButton.setPosition(background.getWidth() - (closeButton.getWidth() * 0.9f), background.getHeight() - (closeButton.getHeight() * 1.2f));

            container.addActor(background);
            container.addActor(topSplash);
            container.addActor(closeButton);

            // Gives 715.75 by 437.45, the size centerContent centres.
            container.setSize(background.getWidth() + (closeButton.getWidth() / 2.0f), background.getHeight() + (topSplash.getHeight() / 2.0f));

            // Added last, so it draws over the background and over the bottom of the splash, which
            // starts at y 362.55 while the text image reaches 382.
            container.addActor(textBox);



            return container;
        }
    }
