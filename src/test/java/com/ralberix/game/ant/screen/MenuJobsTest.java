package com.ralberix.game.ant.screen;

import static com.ralberix.game.GameHarness.button;
import static com.ralberix.game.GameHarness.call;
import static com.ralberix.game.GameHarness.click;
import static com.ralberix.game.GameHarness.find;
import static com.ralberix.game.GameHarness.logged;
import static com.ralberix.game.GameHarness.touch;
import static com.ralberix.game.GameHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.Texture;
import com.ralberix.game.GameHarness;
import com.ralberix.game.ant.entities.Assets;
import com.ralberix.game.ant.entities.GameData;
import com.ralberix.game.core.level.SoundPlayer;
import com.ralberix.game.desktop.HighscoreServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The menu's jobs, in order from a first start.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuJobsTest {

    @BeforeClass
    public static void startGame() {
        GameHarness.start();
    }

    /**
     * Searches the whole stage regardless of visibility, so a hidden image still counts.
     */
    static boolean shows(Texture texture) {
        return find(Image.class, i -> i.getDrawable() instanceof TextureRegionDrawable
                && ((TextureRegionDrawable) i.getDrawable()).getRegion().getTexture() == texture) != null;
    }

    static Label label(String text) {
        return find(Label.class, l -> l.getText().toString().contains(text));
    }

    /**
     * A new reader on each call, so it sees what is on disk now rather than GameData's fields.
     */
    static HeadlessPreferences saved() {
        return new HeadlessPreferences("ant.fight", ".prefs/ant-fight-test/");
    }

    @Test
    public void job02IntroductionOnFirstStartAndFromTheMenu() {
        // start deleted the preference file, so this is a first start: the instructions show, and
        // isFirst is already saved as false.
        assertTrue(shows(Assets.instructionsTexture));
        assertFalse(saved().getBoolean("isFirst", true));

        // closed by its button
        click(button("cancel"));
        waitUntil(() -> !shows(Assets.instructionsTexture));

        // opened again from the menu, closed by a click beside it
        click(button("introduce"));
        assertTrue(shows(Assets.instructionsTexture));
        // (10, 225) is the left edge, halfway up the 450-high stage, beside the dialog.
        touch(10, 225);
        waitUntil(() -> !shows(Assets.instructionsTexture));
    }

    @Test
    public void job03SoundTurnsOffAndOn() {
        Sound select = mock(Sound.class);
        // The select sound is replaced by a mock so its plays can be counted.
        Assets.ready1Sound = select;

        click(button("sound"));
        assertFalse(GameData.soundEnabled);
        assertFalse(saved().getBoolean("soundEnabled", true));
        assertTrue(call(() -> button("sound").isChecked()));
        // While sound is off, playSelect must not reach the sound.
        SoundPlayer.playSelect();
        verify(select, never()).play();

        click(button("sound"));
        assertTrue(GameData.soundEnabled);
        assertTrue(saved().getBoolean("soundEnabled", false));
        assertFalse(call(() -> button("sound").isChecked()));
        SoundPlayer.playSelect();
        verify(select).play();
    }

    @Test
    public void job04HighscoresListTheServersRows() throws Exception {
        File list = File.createTempFile("highscores", ".json");
        Files.write(list.toPath(), "[{\"position\": 1, \"name\": \"Queen\", \"score\": 152, \"img\": \"\"}, {\"position\": 2, \"name\": \"Drone\", \"score\": 9, \"img\": \"\"}]".getBytes("UTF-8"));
        HttpServer server = HighscoreServer.start(list.getPath(), 0);
        // Plain-HTTP requests go through this proxy, the local server, whatever host the game asks
        // for; port 0 let the server pick a free port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            // the reply comes on the network's thread: no row shows while the game's thread is busy
            assertNull(call(() -> {
                click(button("highscore"));
                long end = System.currentTimeMillis() + 1500;
                while (label("Drone") == null && System.currentTimeMillis() < end) {
                    Thread.sleep(20);
                }
                return label("Drone");
            }));
            assertTrue(shows(Assets.highscoreTexture));
            waitUntil(() -> label("Drone") != null);
            assertNotNull(label("Queen"));
            assertNotNull(label("152"));
            // Once the rows are in, the loader image is still on the stage but hidden.
            assertFalse(call(() -> find(Image.class, i -> i.getDrawable() instanceof TextureRegionDrawable
                    && ((TextureRegionDrawable) i.getDrawable()).getRegion().getTexture() == Assets.loaderTexture).isVisible()));
        } finally {
            server.stop(0);
        }
        touch(10, 225);
        waitUntil(() -> !shows(Assets.highscoreTexture));
    }

    @Test
    public void job04HighscoresWithoutTheServerShowTheError() throws Exception {
        // Starting a server and stopping it at once gives a port with nothing listening, so the
        // request fails.
        HttpServer closed = HighscoreServer.start(File.createTempFile("highscores", ".json").getPath(), 0);
        closed.stop(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closed.getAddress().getPort()));

        click(button("highscore"));
        waitUntil(() -> label("Error connect to server") != null);
        touch(10, 225);
        waitUntil(() -> !shows(Assets.highscoreTexture));
    }

    @Test
    public void job05Share() {
        click(button("fbshare"));
        waitUntil(() -> logged("[message] Share to facebook success!"));
    }

    @Test
    public void job06InviteFriendsLogsInFirst() {
        assertEquals(0, GameData.fbId);
        click(button("friends"));
        // With fbId 0, the invite logs in first, then the account id 1 and its name are saved.
        assertTrue(logged("[message] Login facebook Local player"));
        assertTrue(logged("[message] Invite friends success!"));
        assertEquals(1, saved().getLong("fbId", 0));
        assertEquals("Local player", saved().getString("fbName", ""));

        // with the saved account the invite goes out at once
        GameHarness.log.clear();
        click(button("friends"));
        assertFalse(logged("log in"));
        assertTrue(logged("[message] Invite friends success!"));
    }

    @Test
    public void job07Rate() {
        click(button("rate"));
        assertTrue(logged("[store] rate the game"));
    }
}
