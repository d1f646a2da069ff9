/*
 * Plays levels through the real GameScreen. Before each test the menu is rebuilt on the game's
 * thread, its first ImageButton (the play button) is clicked, and the test waits for the world to
 * reach state 1. All six game sounds are Mockito mocks, so plays, loops and stops can be verified,
 * and Gdx.app log lines show the ads, analytics, share and billing calls. Fail-and-replay, the
 * premium offer and the Back key are driven through the fail handler and dialog buttons; one test
 * swaps the Resolver in ServiceLocator so that the purchase succeeds.
 */
package com.ralberix.game.core.level;

import static com.ralberix.game.GameHarness.button;
import static com.ralberix.game.GameHarness.call;
import static com.ralberix.game.GameHarness.click;
import static com.ralberix.game.GameHarness.dialogButton;
import static com.ralberix.game.GameHarness.drag;
import static com.ralberix.game.GameHarness.find;
import static com.ralberix.game.GameHarness.game;
import static com.ralberix.game.GameHarness.logged;
import static com.ralberix.game.GameHarness.press;
import static com.ralberix.game.GameHarness.release;
import static com.ralberix.game.GameHarness.run;
import static com.ralberix.game.GameHarness.sleep;
import static com.ralberix.game.GameHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.ralberix.game.GameHarness;
import com.ralberix.game.ant.entities.Ant;
import com.ralberix.game.ant.entities.Assets;
import com.ralberix.game.ant.entities.GameData;
import com.ralberix.game.ant.entities.GameWorld;
import com.ralberix.game.ant.entities.Player;
import com.ralberix.game.ant.screen.MenuScreen;
import com.ralberix.game.ant.services.IntMapper;
import com.ralberix.game.ant.services.Resolver;
import com.ralberix.game.ant.services.ServiceLocator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of a level, each started from the menu's play button.
 */
public class GameJobsTest {
    private GameScreen screen;
    private GameWorld world;
    /**
     * New mocks for each test instance; play installs them in Assets before the menu is built.
     */
    private Sound music = mock(Sound.class), select = mock(Sound.class), start = mock(Sound.class),
            antDead = mock(Sound.class), playerDead = mock(Sound.class), warning = mock(Sound.class);

    @BeforeClass
    public static void startGame() {
        GameHarness.start();
    }

    @Before
    public void play() {
        Assets.bgSound = music;
        Assets.ready1Sound = select;
        Assets.ready2Sound = start;
        Assets.monsterDeadSound = antDead;
        Assets.playerDeadSound = playerDead;
        Assets.warningSound = warning;
        // Reset here because a later test in this class sets it to true.
        GameData.isPremium = false;
        run(() -> game.setScreen(new MenuScreen()));
        GameHarness.log.clear();
        click(find(ImageButton.class, b -> true));
        // GameScreen is itself the Stage that the harness captured as the input processor.
        screen = (GameScreen) GameHarness.stage();
        world = screen.world;
        // State 1 is play after the countdown; the tests read 2 as a failed level and 3 as a
        // completed one.
        waitUntil(() -> world.state == 1);
    }

    private static Label label(String text) {
        return find(Label.class, l -> l.getText().toString().equals(text));
    }

    /** Puts the ant across the player's tip, or head-on at it, and runs one tick of the world. */
    private void touch(Ant ant, boolean headOn) {
        Player player = world.player;
        // Head-on, the ant sits 49 above the player facing down (180); across, it sits 29 above,
        // turned 90. Only the world timeline is stepped, so callers wrap this in run.
        ant.setPosition(player.position.x, player.position.y + (headOn ? 49 : 29));
        ant.setAngle(headOn ? 180 : 90);
        world.timeline.update(0.03f);
    }

    private void failAndReplay() {
        waitUntil(() -> world.state == 1);
        run(() -> touch(world.ants.get(0), true));
        // Waits for the fail panel's actions to finish so replay2 is clicked where it comes to
        // rest.
        waitUntil(() -> !screen.failHandler.content.hasActions());
        click(button("replay2"));
    }

    @Test
    public void job09PlayShowsTheLevelAndCountsDown() {
        // The level start turned ads on and reported level 1; the countdown played select three
        // times and start once.
        assertTrue(logged("[ads] enabled true"));
        assertTrue(logged("[analytics] Enter level 1"));
        verify(select, times(3)).play();
        verify(start).play();
        // one instance of the music, set looping
        verify(music).play();
        verify(music).setLooping(0L, true);
        verify(music, never()).loop();
        assertEquals("GO", screen.startHandler.titleLabel.getText().toString());
        // The clock keeps rising after GO.
        float elapsed = call(() -> world.elapsed);
        waitUntil(() -> world.elapsed > elapsed);
    }

    @Test
    public void job10SteerForwardBackwardAndTurn() {
        run(() -> world.ants.get(0).hitState = 2);
        Player player = world.player;
        float startY = call(() -> player.position.y);

        // upper half of the arrow: forward, up to the arena's rim
        press(660, 360);
        assertEquals(1, player.direction);
        // Forward stops near the rim at y 360 (within 10) and stays there while the arrow is still
        // held.
        waitUntil(() -> player.position.y > 340);
        sleep(300);
        float rimY = call(() -> player.position.y);
        assertEquals(360, rimY, 10);
        sleep(100);
        assertEquals(rimY, call(() -> player.position.y), 0.01f);
        release(660, 360);
        // Releasing the arrow sets speed to 0.
        assertEquals(0, player.speed);

        // lower half: backward
        press(660, 260);
        assertEquals(-1, player.direction);
        waitUntil(() -> player.position.y < rimY - 20);
        release(660, 260);
        float backY = call(() -> player.position.y);
        // Backing away from the rim still leaves the player above where it started.
        assertTrue(backY > startY);
        sleep(100);
        assertEquals(backY, call(() -> player.position.y), 0.01f);

        // a quarter turn counter-clockwise around the control turns arrow and player with it
        press(660, 360);
        // Taking (660, 310), midway between the forward and backward presses, as the centre, the
        // touch moves from 50 above it to 50 left of it: a 90 degree counter-clockwise turn.
        drag(610, 310);
        release(610, 310);
        assertEquals(90, screen.rotator.angle, 0.5f);
        assertEquals(90, player.angle, 0.5f);
    }

    @Test
    public void job11FightKillsAntsAndPlayerWithFrenzyPhases() {
        run(() -> {
            world.reset();
            world.loadLevel(3);
            // In level 3, ant 0 across the tip is hit, hitCount becomes 1 and the ant-dead sound
            // plays.
            touch(world.ants.get(0), false);
        });
        assertEquals(1, world.ants.get(0).hitState);
        assertEquals(1, world.hitCount);
        verify(antDead).play();
        // the dead ant of kind 1 blinks at half alpha without fading the shared black
        Ant dead = world.ants.get(0);
        // Draws one frame 0.11 s after the hit and checks that the shared Color.BLACK still has
        // alpha 1.
        assertEquals(1f, call(() -> {
            dead.elapsed = dead.hitTime + 0.11f;
            screen.draw();
            return Color.BLACK.a;
        }), 0f);

        // At 21 s the warning plays; 2 s later the live ant runs at 19 while the dead one stays at
        // 10; 15 s later both are at 10.
        run(() -> world.timeline.update(21f));
        verify(warning).play();
        run(() -> world.timeline.update(2f));
        assertEquals(19, world.ants.get(1).speed);
        assertEquals(10, world.ants.get(0).speed);
        run(() -> world.timeline.update(15f));
        assertEquals(10, world.ants.get(1).speed);

        // Head-on contact kills the player: state 2 and the player-dead sound.
        run(() -> touch(world.ants.get(1), true));
        assertFalse(world.player.isAlive());
        assertEquals(2, world.state);
        verify(playerDead).play();
    }

    @Test
    public void job12LevelCompleteShareNextAndLevels() {
        // Level 1 finished at once gives 3 stars and score 3, shown as SCORE: 3 with three filled
        // stars.
        run(() -> touch(world.ants.get(0), false));
        assertEquals(3, world.state);
        assertEquals(3, world.stars);
        assertTrue(logged("[analytics] Complete level 1"));
        assertNotNull(label("SCORE: 3"));
        assertEquals(3, countFilledStars());

        click(button("fb"));
        assertTrue(logged("[share] Great game"));

        click(button("next"));
        waitUntil(() -> world.level == 2 && world.state == 1);
        assertTrue(logged("[analytics] Enter level 2"));
        run(() -> {
            touch(world.ants.get(0), false);
            touch(world.ants.get(1), false);
        });
        assertEquals(3, world.state);
        // totalScore carries level 1's 3 into level 2, which adds 6, for 9.
        assertEquals(3 + 6, world.totalScore);
        assertNotNull(label("SCORE: 9"));

        click(button("levels"));
        waitUntil(() -> game.getScreen() instanceof MenuScreen);
        assertTrue(logged("[ads] enabled false"));
    }

    private static int countFilledStars() {
        int[] filled = {0};
        // The predicate counts each filled star and always returns false, so find walks the whole
        // stage instead of stopping at the first match.
        find(Image.class, i -> i.getDrawable() == Assets.skin.getDrawable("star1") && ++filled[0] < 0);
        return filled[0];
    }

    @Test
    public void job13FailedReplayAndThePremiumOfferAnsweredUnpaid() {
        failAndReplay();
        assertTrue(logged("[analytics] Failed level 1"));
        waitUntil(() -> world.state == 1);
        assertTrue(world.player.isAlive());
        assertEquals(1, world.level);

        // After this, five fail-and-replays on level 2 bring no offer, and the sixth shows the
        // FREE version prompt.
        run(() -> {
            world.level = 2;
            screen.failHandler.onExit();
        });
        for (int i = 0; i < 5; i++) {
            failAndReplay();
        }
        assertEquals(2, world.level);
        failAndReplay();
        assertNotNull(find(Label.class, l -> l.getText().toString().startsWith("You're using FREE version")));

        // With the host's Resolver the purchase fails: an error is logged, the game goes back to
        // level 1 with totalScore 0, and isPremium stays false.
        click(button("accept"));
        waitUntil(() -> logged("[message] Error purchasing. Please check again"));
        assertTrue(logged("[billing] purchase premium"));
        assertEquals(1, world.level);
        assertEquals(0, world.totalScore);
        assertFalse(GameData.isPremium);
    }

    @Test
    public void job14BackLeavesTheLevelForTheMenu() {
        // BACK stops the music, returns to the menu and turns ads off.
        run(() -> GameHarness.stage().keyDown(Input.Keys.BACK));
        verify(music).stop();
        assertTrue(game.getScreen() instanceof MenuScreen);
        assertTrue(logged("[ads] enabled false"));
    }

    @Test
    public void levelOneAndPremiumReplayWithoutLimit() {
        FailHandler fail = (FailHandler) screen.failHandler;
        run(() -> {
            // On level 1 a sixth replay just counts up to 6, with no offer.
            fail.replayCount = 5;
            fail.onReplay();
        });
        assertEquals(6, fail.replayCount);

        // Premium on level 2 also replays without an offer, taking the count to 7.
        GameData.isPremium = true;
        run(() -> {
            world.loadLevel(2);
            fail.onReplay();
        });
        assertEquals(7, fail.replayCount);
        assertNull(find(Label.class, l -> l.getText().toString().startsWith("You're using FREE version")));
    }

    @Test
    public void declinedOfferRestartsAtLevelOneWithTheScoreZeroed() {
        FailHandler fail = (FailHandler) screen.failHandler;
        run(() -> {
            world.loadLevel(2);
            world.totalScore = 7;
            // The count at 5 on level 2 brings up the offer; cancel resets the level to 1 and both
            // totalScore and the count to 0.
            fail.replayCount = 5;
            fail.onReplay();
        });
        click(dialogButton("cancel"));
        waitUntil(() -> world.level == 1);
        assertEquals(0, world.totalScore);
        assertEquals(0, fail.replayCount);
    }

    @Test
    public void paidOfferSavesPremiumAndReplaysTheLevel() {
        Resolver billing = ServiceLocator.get(Resolver.class);
        // Answers 0 for every tag, which the game takes as a completed purchase.
        ServiceLocator.put(Resolver.class, new Resolver() {
            public int resolve(String tag, IntMapper mapper) {
                return mapper.map(0);
            }
        });
        try {
            FailHandler fail = (FailHandler) screen.failHandler;
            run(() -> {
                world.loadLevel(2);
                fail.replayCount = 5;
                fail.onReplay();
            });
            click(button("accept"));
            waitUntil(() -> GameData.isPremium);
            assertTrue(logged("[message] Thank you for upgrading to premium!"));
            // Premium is saved to the ant.fight preferences, and level 2 is replayed.
            assertTrue(Gdx.app.getPreferences("ant.fight").getBoolean("isPremium"));
            assertEquals(2, world.level);
        } finally {
            // Restored even if an assert fails, because ServiceLocator is shared with later tests.
            ServiceLocator.put(Resolver.class, billing);
        }
    }
}
