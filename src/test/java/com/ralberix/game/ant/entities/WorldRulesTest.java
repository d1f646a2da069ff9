/*
 * Checks the game's loaded data and world rules inside the headless game that GameHarness starts
 * once for the class. Most tests drive a private GameWorld directly: they place ants and the
 * player, advance world.timeline by hand, then do an empty run on the game's thread so anything
 * posted lands before the asserts. withInternalFile swaps Gdx.files for a delegating mock that
 * answers one internal path with a temp file. Afterwards it loads again from the real files, so
 * static state such as GameData.levels and FrameAnimation.strings is back for later tests.
 */
package com.ralberix.game.ant.entities;

import static com.ralberix.game.GameHarness.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.ralberix.game.GameHarness;
import com.ralberix.game.ant.screen.MenuScreen;
import com.ralberix.game.dialog.DialogCallback;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.AdditionalAnswers;

/**
 * The start, the saved data, and the rules of the world: hits, score, ants, traps and the rim.
 */
public class WorldRulesTest {
    /**
     * JUnit builds a new instance per test, so each test gets a fresh world; the DialogCallback is
     * a bare Mockito mock, so calls into it do nothing.
     */
    private final GameWorld world = new GameWorld(mock(DialogCallback.class));

    @BeforeClass
    public static void startGame() {
        GameHarness.start();
    }

    /** Loads with the internal file of that path replaced by the given text. */
    private static void withInternalFile(String path, String text, Runnable load, Runnable check) throws Exception {
        // The replacement text goes to a temp file that is read back through an absolute
        // FileHandle.
        File file = File.createTempFile("internal", ".txt");
        java.nio.file.Files.write(file.toPath(), text.getBytes("UTF-8"));
        com.badlogic.gdx.Files files = Gdx.files;
        // Every other Files call is delegated to the real object, so only the one internal path is
        // redirected.
        Gdx.files = mock(com.badlogic.gdx.Files.class, withSettings().defaultAnswer(AdditionalAnswers.delegatesTo(files)));
        when(Gdx.files.internal(path)).thenReturn(new FileHandle(file));
        try {
            load.run();
            check.run();
        } finally {
            // Restored in finally, so a failed check does not leave the redirect in place for the
            // tests that follow.
            Gdx.files = files;
        }
        // the real files again for the tests that follow
        load.run();
    }

    /**
     * One 0.03 s step of the world's timeline, then an empty run on the game's thread. Posted
     * runnables run in order, so anything the step posted has run by the time this returns.
     */
    private void tick() {
        world.timeline.update(0.03f);
        run(() -> { });
    }

    @Test
    public void job01StartLoadsDataAndStringsFillsTheLoadingScreenAndOpensTheMenu() {
        // start waited for the menu, so loading is done: full progress, the strings, ten levels,
        // the skin's sound style and three backgrounds.
        assertTrue(GameHarness.game.getScreen() instanceof MenuScreen);
        assertEquals("Ant Fight", FrameAnimation.strings.get("title"));
        assertEquals(10, GameData.levels.size());
        assertEquals(1f, Assets.manager.getProgress(), 0f);
        assertNotNull(Assets.skin.get("sound", com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle.class).checked);
        assertEquals(3, Assets.backgroundTextures.length);
    }

    @Test
    public void job15SavedDataRoundTripsThroughPreferences() {
        // Every saved field gets a non-default value before save, and the file is then read
        // directly to see what reached disk.
        GameData.soundEnabled = false;
        GameData.isPremium = true;
        GameData.isFirst = false;
        GameData.fbId = 42L;
        GameData.fbName = "Ann";
        GameData.save();
        // Same file name and directory that GameHarness configures, read independently of
        // GameData.
        HeadlessPreferences file = new HeadlessPreferences("ant.fight", ".prefs/ant-fight-test/");
        assertEquals(42L, file.getLong("fbId"));
        // The -1 default shows that a score key was written, with value 0.
        assertEquals(0, file.getInteger("score", -1));

        // Every field is flipped back before load, so each assert below passes only if load read
        // the file.
        GameData.soundEnabled = true;
        GameData.isPremium = false;
        GameData.isFirst = true;
        GameData.fbId = 0;
        GameData.fbName = null;
        GameData.load();
        assertFalse(GameData.soundEnabled);
        assertTrue(GameData.isPremium);
        assertFalse(GameData.isFirst);
        assertEquals(42L, GameData.fbId);
        assertEquals("Ann", GameData.fbName);
        // Level 1 holds one entry, whose type is 1.
        assertEquals(1, GameData.levels.get(1).size);
        assertEquals(1, GameData.levels.get(1).child.getInt("type"));
    }

    @Test
    public void levelsStopAtANonNumericKeyAndKeepTheLevelsBefore() throws Exception {
        // Keys are read in order: "1" is kept, "two" stops the parse, and "3" after it is dropped
        // even though it is numeric.
        withInternalFile("config/levels.json", "{\"1\": [], \"two\": [], \"3\": []}", GameData::load, () -> {
            assertEquals(1, GameData.levels.size());
            assertTrue(GameData.levels.containsKey(1));
        });
    }

    @Test
    public void stringsSplitOnRunsOfTabsAndFramesLoop() throws Exception {
        // Three tabs between key and text count as one separator, and the trailing space after
        // "Play now" is trimmed.
        withInternalFile("language/en.txt", "play\t\t\tPlay now \nquit\tQuit", FrameAnimation::loadStrings, () -> {
            assertEquals("Play now", FrameAnimation.strings.get("play"));
            assertEquals("Quit", FrameAnimation.strings.get("quit"));
        });

        TextureRegion first = new TextureRegion(), second = new TextureRegion(), third = new TextureRegion();
        FrameAnimation animation = new FrameAnimation(0.2f, first, second, third);
        assertSame(first, animation.getKeyFrame(0.1f, 0));
        assertSame(third, animation.getKeyFrame(0.4f, 0));
        assertSame(first, animation.getKeyFrame(0.2f, 0));
        // the frame duration is the one given: at 0.1 s, 0.15 s in is the second frame
        assertSame(second, new FrameAnimation(0.1f, first, second, third).getKeyFrame(0.15f, 0));
    }

    @Test
    public void loadLevelPutsThePlayerInAndTheAntsOnTheRim() {
        // Level 8 puts the player at (245, 91) and three ants 150 apart in x. Each ant sits 178 -
        // 26 = 152 from (245, 207) and starts delayed.
        world.loadLevel(8);
        assertEquals(new Vector2(245, 91), world.player.position);
        assertEquals(3, world.ants.size());
        int[] offsets = {-150, 0, 150};
        for (int i = 0; i < 3; i++) {
            Ant ant = world.ants.get(i);
            assertEquals(245 + offsets[i], ant.position.x, 0.01f);
            assertEquals(178 - 26, ant.position.dst(245, 207), 0.01f);
            assertTrue(ant.delayed);
        }
    }

    @Test
    public void retargetFacesTheTarget() {
        world.loadLevel(1);
        Ant ant = world.ants.get(0);
        ant.setPosition(345, 307);
        ant.setAngle(0);
        ant.retarget();
        // The player at (245, 91) is 100 to the left and 216 below. That direction is 245.2
        // degrees from +x, which is 155.2 degrees measured from straight up, the ant's angle
        // convention.
        assertEquals(155.2f, ant.angle, 0.1f);
        // The ant's centre lies ahead of its position, so the unit vector to it must match the
        // unit vector to the player.
        Vector2 facing = ant.getCenter().sub(ant.position).nor();
        Vector2 toTarget = world.player.position.cpy().sub(ant.position).nor();
        assertEquals(1f, facing.dot(toTarget), 0.0001f);
    }

    @Test
    public void theTipDecidesWhoDies() {
        world.loadLevel(2);
        Player player = world.player;
        // across the player's tip: the ant dies
        world.ants.get(0).setPosition(245, 120);
        world.ants.get(0).setAngle(90);
        tick();
        assertEquals(1, world.ants.get(0).hitState);
        assertTrue(player.isAlive());
        // head-on, both tips touch: that counts against the player
        world.ants.get(1).setPosition(245, 140);
        world.ants.get(1).setAngle(180);
        tick();
        assertFalse(player.isAlive());
        assertTrue(world.ants.get(1).isAlive());
        // The player's death ends the level as state 2 with no score, even though an ant was hit
        // first.
        assertEquals(0, world.score);
        assertEquals(2, world.state);
    }

    @Test
    public void starsAndScoreFollowTheTimeTaken() {
        // Taking 6.9 s earns 3 stars, 8 s earns 2, 12 s earns 1 and 20 s earns 0, and the score
        // equals the stars in each case.
        float[] elapsed = {6.9f, 8f, 12f, 20f};
        int[] stars = {3, 2, 1, 0};
        int[] scores = {3, 2, 1, 0};
        for (int i = 0; i < 4; i++) {
            // Neither reset nor loadLevel clears totalScore, so it sums to 3 + 2 + 1 + 0 = 6.
            world.reset();
            world.loadLevel(1);
            world.elapsed = elapsed[i];
            world.ants.get(0).setPosition(245, 120);
            world.ants.get(0).setAngle(90);
            tick();
            assertEquals(3, world.state);
            assertEquals(stars[i], world.stars);
            assertEquals(scores[i], world.score);
        }
        assertEquals(6, world.totalScore);
    }

    @Test
    public void aFrenzyRaisesTheAntsPaceFromTenToNineteenAndBack() {
        world.loadLevel(1);
        Ant ant = world.ants.get(0);
        ant.setPosition(245, 207);
        ant.delayed = false;
        // 21 s and then 2 s on the world timeline reach the frenzy; 15 s more ends it.
        world.timeline.update(21f);
        world.timeline.update(2f);
        Vector2 before = ant.position.cpy();
        ant.update(1 / 45f);
        // Distance per step is speed * 30 * dt. At speed 19 that is 19 * 30 / 45 = 12.67 in 1/45
        // s, and back at speed 10 it is 6.67.
        assertEquals(19 * 30 / 45f, ant.position.dst(before), 0.01f);
        world.timeline.update(15f);
        before.set(ant.position);
        ant.update(1 / 45f);
        assertEquals(10 * 30 / 45f, ant.position.dst(before), 0.01f);
    }

    @Test
    public void polygonHitsCircleOnEveryEdgeAndInside() {
        Polygon square = new Polygon(new float[]{0, 0, 10, 0, 10, 10, 0, 10});
        // Radius-3 circles centred 2 outside the bottom and left edges cut them, and a circle
        // wholly inside counts. A circle centred 5 right of the square does not touch it.
        assertTrue(GameWorld.polygonHitsCircle(square, new Circle(5, -2, 3)));
        assertTrue(GameWorld.polygonHitsCircle(square, new Circle(-2, 5, 3)));
        assertTrue(GameWorld.polygonHitsCircle(square, new Circle(5, 5, 1)));
        assertFalse(GameWorld.polygonHitsCircle(square, new Circle(15, 5, 3)));
    }

    @Test
    public void antKindsWanderShootAndSplit() {
        world.loadLevel(1);
        // Stand-alone ants of kinds 1, 3 and 4 reuse the level ant's waypoints; they are not in
        // world.ants, which starts with one ant.
        Ant walker = new Ant(245, 300, world, 1).setWaypoints(world.ants.get(0).waypoints).retarget();
        Ant shooter = new Ant(245, 300, world, 3).setWaypoints(world.ants.get(0).waypoints).retarget();
        Ant splitter = new Ant(245, 300, world, 4).setWaypoints(world.ants.get(0).waypoints).retarget();
        boolean wandered = false;
        // Up to 20 steps of 1.2 s: the shooter must pause (delayed) at some point, while the
        // walker never does.
        for (int i = 0; i < 20 && !wandered; i++) {
            shooter.timeline.update(1.2f);
            wandered = shooter.delayed;
            walker.timeline.update(1.2f);
            assertFalse(walker.delayed);
        }
        assertTrue(wandered);

        // After 4 s more, world.ants grows from one to two, one spore appears and the shooter's
        // spawnsLeft reaches 0; the empty run lets the posted additions land.
        shooter.timeline.update(4f);
        splitter.timeline.update(4f);
        run(() -> { });
        assertEquals(2, world.ants.size());
        assertEquals(1, world.spores.size());
        assertEquals(0, shooter.spawnsLeft);
    }

    @Test
    public void aTrapFreezesThePlayerAndGivesTheShotBack() {
        world.loadLevel(1);
        Ant shooter = world.ants.get(0);
        // With spawnsLeft at 0, the shot's return shows as the count rising to 1.
        shooter.spawnsLeft = 0;
        Spore trap = new Spore(245, 91, world, shooter);
        world.spores.add(trap);
        world.player.direction = 1;
        world.player.speed = 13;
        // Driving forward at speed 13 onto the spore freezes the player: it becomes delayed, and
        // the next tick leaves its position unchanged.
        tick();
        assertTrue(world.player.delayed);
        Vector2 frozen = world.player.position.cpy();
        tick();
        assertEquals(frozen, world.player.position);

        // 3 s on the spore's own timeline ends the trap; the spore is removed and the shooter gets
        // its shot back.
        trap.timeline.update(3f);
        run(() -> { });
        assertEquals(1, shooter.spawnsLeft);
        assertTrue(world.spores.isEmpty());
    }

    @Test
    public void thePlayerStopsAtTheRimAndCanBackAway() {
        Player player = world.player;
        // At y 360 forward is blocked and backward is allowed; at y 56 it is the reverse.
        player.setPosition(245, 360);
        player.direction = 1;
        assertFalse(player.canMove());
        player.direction = -1;
        assertTrue(player.canMove());

        player.setPosition(245, 56);
        assertFalse(player.canMove());
        player.direction = 1;
        assertTrue(player.canMove());
    }
}
