/*
 * Checks the leave-game dialog on the menu. Escape opens it, its cancel button closes it and keeps
 * the menu and the application running, and its accept button ends the application, which a
 * lifecycle listener's dispose call makes visible.
 */
package com.ralberix.game;

import static com.ralberix.game.GameHarness.app;
import static com.ralberix.game.GameHarness.click;
import static com.ralberix.game.GameHarness.dialogButton;
import static com.ralberix.game.GameHarness.find;
import static com.ralberix.game.GameHarness.run;
import static com.ralberix.game.GameHarness.stage;
import static com.ralberix.game.GameHarness.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.ralberix.game.ant.screen.MenuScreen;

import org.junit.Test;

public class LeaveGameTest {
    /**
     * Volatile because the listener sets it on the game's thread while the test thread polls it.
     */
    private volatile boolean disposed;

    private static Label question() {
        return find(Label.class, l -> l.getText().toString().equals("Do you want to leave the game?"));
    }

    private static void pressEscape() {
        // Before sending the key to the stage, the input mock is stubbed to report Escape as held,
        // all on the game's thread between frames.
        run(() -> {
            when(GameHarness.input.isKeyPressed(Input.Keys.ESCAPE)).thenReturn(true);
            stage().keyDown(Input.Keys.ESCAPE);
        });
    }

    @Test
    public void escapeAsksToLeaveCancelStaysAcceptQuits() {
        GameHarness.start();
        app.addLifecycleListener(new LifecycleListener() {
            public void pause() {
            }

            public void resume() {
            }

            public void dispose() {
                disposed = true;
            }
        });

        pressEscape();
        click(dialogButton("cancel"));
        waitUntil(() -> question() == null);
        // Leaves a few frames after the dialog vanishes for any late reaction before checking that
        // the menu is still the screen.
        GameHarness.sleep(200);
        assertTrue(GameHarness.call(() -> GameHarness.game.getScreen() instanceof MenuScreen));
        assertFalse(disposed);

        pressEscape();
        click(dialogButton("accept"));
        // Polls for up to 5 s, since the application ends on the game's own thread.
        long end = System.currentTimeMillis() + 5000;
        while (!disposed && System.currentTimeMillis() < end) {
            GameHarness.sleep(50);
        }
        assertTrue(disposed);
    }
}
