/*
 * Starts the desktop game: one HostServices object is registered in ServiceLocator as both the
 * Router and the Resolver, then an 800x450 LWJGL3 window opens running AntFightGame.
 */
package com.ralberix.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ralberix.game.ant.services.Resolver;
import com.ralberix.game.ant.services.Router;
import com.ralberix.game.ant.services.ServiceLocator;
import com.ralberix.game.core.AntFightGame;

public final class DesktopLauncher {
    public static void main(String[] args) {
        // The host's services must be in place before the first screen asks for them.
        HostServices services = new HostServices();
        ServiceLocator.put(Router.class, services);
        ServiceLocator.put(Resolver.class, services);

        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Ant Fight");
        // GameHarness stubs this same 800x450 size for its headless runs.
        config.setWindowedMode(800, 450);
        new Lwjgl3Application(new AntFightGame(), config);
    }
}
