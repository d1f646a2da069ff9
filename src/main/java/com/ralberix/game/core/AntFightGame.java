/*
 * Game entry point: create loads saved data and animation strings, catches the back key, then
 * opens the loading screen.
 */
package com.ralberix.game.core;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.ralberix.game.ant.entities.Assets;
import com.ralberix.game.ant.entities.FrameAnimation;
import com.ralberix.game.ant.entities.GameData;
import com.ralberix.game.ant.screen.LoadingScreen;

public final class AntFightGame extends Game {
    @Override
    public final void create() {

        GameData.load();
        FrameAnimation.loadStrings();

        Gdx.input.setCatchBackKey(true);

        setScreen(new LoadingScreen());
    }

    @Override
    public final void dispose() {
        Assets.manager.clear();
    }

    @Override
    public final void setScreen(Screen screen) {
        // The outgoing screen is disposed before the switch; on the first call there is none to
        // dispose.
        if (getScreen() != null) {
            getScreen().dispose();
        }
        super.setScreen(screen);
    }
}
