/*
 * A dismissable popup listing highscores fetched over the network. buildContent, called from the
 * PopupDialog constructor, lays out the panel, an empty scrollable list and a spinning loader. The
 * constructor then starts a thread running HighscoreFetcher, and its response listener fills
 * highscoreList on the render thread. Clicking the close button or the backdrop fades the dialog
 * out.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.ralberix.game.core.level.MenuButton;
import com.ralberix.game.ant.entities.Assets;

public final class HighscoreDialog extends PopupDialog {
        /**
         * Both fields are left without initializers because buildContent assigns them during
         * super(); an initializer would run later and replace them.
         */
        VerticalGroup highscoreList;
        Image loadingSpinner;

        public HighscoreDialog() {
            super();

            dismissable = true;

            // Started only after super() returns, so highscoreList and loadingSpinner already
            // exist when results arrive.
            Thread thread = new Thread(new HighscoreFetcher(this));
            thread.start();
        }

        @Override
        public final void showWithAction(Stage stage, Action action) {
            centerContent();
            super.showWithAction(stage, action);
        }

        @Override
        public final Actor buildContent() {
            Group container = new Group();

            Image topSplash = new Image(Assets.highscoreTexture);
            Image background = new Image(Assets.panelTexture);
            MenuButton closeButton = new MenuButton(Assets.skin, "cancel");

            topSplash.setSize(296.8f, 74.9f);
            background.setSize(400, 350);
            closeButton.setSize(31.5f, 31.5f);

            closeButton.addListener(new HighscoreCloseListener(this));

            // Centres the splash horizontally at x 51.6 and raises it so half its height, 37.45,
            // sticks out above the 350-high background.
            topSplash.setPosition((background.getWidth() - topSplash.getWidth()) / 2.0f, background.getHeight() - (topSplash.getHeight() / 2.0f));
            background.setPosition(0, 0);
            closeButton.setPosition(background.getWidth() - (closeButton.getWidth() * 0.9f), background.getHeight() - (closeButton.getHeight() * 0.9f));

            container.addActor(background);
            container.addActor(topSplash);
            container.addActor(closeButton);

            // Gives 415.75 by 387.45 including the overhanging close button and splash, the size
            // centerContent uses to centre the panel.
            container.setSize(background.getWidth() + (closeButton.getWidth() / 2.0f), background.getHeight() + (topSplash.getHeight() / 2.0f));

            highscoreList = new VerticalGroup();
            ScrollPane scrollPane = new ScrollPane(highscoreList);
            highscoreList.setFillParent(false);
            highscoreList.space(2.0f);

            Container<ScrollPane> scrollPaneContainer = new Container<ScrollPane>(scrollPane);
            // Fixes the scroll area at 280 high, so long lists scroll instead of growing the
            // panel.
            scrollPaneContainer.height(280.0f);
            VerticalGroup content = new VerticalGroup();
            content.addActor(scrollPaneContainer);
            content.setSize(350, 280);
            content.setPosition(25, 25);



            loadingSpinner = new Image(Assets.loaderTexture);
            loadingSpinner.setSize(80f, 80f);
            // Turning 30 degrees every 0.2 seconds comes to 150 degrees a second, with no end.
            loadingSpinner.addAction(Actions.forever(Actions.rotateBy(30, 0.2f)));
            loadingSpinner.setPosition(175, 140);
            // With the origin at the centre of the 80 by 80 image, it turns in place.
            loadingSpinner.setOrigin(40, 40);
            container.addActor(loadingSpinner);

            // Added after the spinner, so the list draws above it.
            container.addActor(content);


            return container;
        }
    }
