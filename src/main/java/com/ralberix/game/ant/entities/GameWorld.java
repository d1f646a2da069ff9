/*
 * Owns one level's state: a circular arena, the player, the ants and spores, the scoring, and a
 * timeline that drives play. The constructor schedules TickTask every 1/45 s and SpawnSequence
 * once after 21 s. TickTask updates everything and reports hits, failure and completion to the
 * DialogCallback. Adds and removals requested through the SelectionHandler methods are posted as
 * runnables instead of applied at once.
 */
package com.ralberix.game.ant.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.JsonValue;
import com.ralberix.game.dialog.ActionScheduler;
import com.ralberix.game.dialog.DialogCallback;
import com.ralberix.game.dialog.SelectionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GameWorld implements SelectionHandler {

    public int level;
    public Circle arena;
    public Player player;
    public List<Spore> spores;
    public List<Ant> ants;
    public ActionScheduler timeline;
    /**
     * -2 when built and -1 after reset; TickTask sets 2 on failure and 3 on completion.
     */
    public int state = -2;
    public float elapsed = 0.0f;
    public int score = 0;
    public int totalScore = 0;
    public int hitCount = 0;
    public int stars = 0;
    DialogCallback listener;

    public GameWorld(DialogCallback gameCallback) {
        this.listener = gameCallback;
        this.timeline = new ActionScheduler();
        this.arena = new Circle(245.0f, 207.0f, 178.0f);
        this.player = new Player(0.0f, 0.0f, this);
        this.spores = new ArrayList<Spore>();
        this.ants = new ArrayList<Ant>();
        this.timeline.scheduleRepeating(new TickTask(this), 0.022222223f, true);
        this.timeline.schedule(new SpawnSequence(this, gameCallback), 21.0f);
    }

    public static boolean polygonHitsCircle(Polygon pol, Circle circle) {
        float[] vertices = pol.getTransformedVertices();
        Vector2 center = new Vector2(circle.x, circle.y);
        float squarredRadius = circle.radius * circle.radius;
        for (int i = 0; i < vertices.length; i += 2) {
            if (i == 0) {
                // The i == 0 case tests the closing edge from the last vertex back to the first;
                // Intersector takes the radius squared.
                if (Intersector.intersectSegmentCircle(new Vector2(vertices[vertices.length - 2], vertices[vertices.length - 1]), new Vector2(vertices[i], vertices[i + 1]), center, squarredRadius)) {
                    return true;
                }
            } else if (Intersector.intersectSegmentCircle(new Vector2(vertices[i - 2], vertices[i - 1]), new Vector2(vertices[i], vertices[i + 1]), center, squarredRadius)) {
                return true;
            }
        }
        // Catches a circle lying wholly inside the polygon, which touches no edge.
        return pol.contains(circle.x, circle.y);
    }

    /**
     * The new player replaces the old one, so the ants holding the old one as a waypoint are
     * cleared here too.
     */
    public final void reset() {
        this.state = -1;
        this.elapsed = 0.0f;
        this.hitCount = 0;
        this.score = 0;
        this.ants.clear();
        this.spores.clear();
        this.player = new Player(0.0f, 0.0f, this);
    }

    public final void loadLevel(int level) {
        this.level = level;
        // With the arena at (245, 207) and radius 178, the player starts at (245, 91).
        this.player.setPosition(this.arena.x, (this.arena.y - this.arena.radius) + Creature.height + 10.0f);
        for (JsonValue child = GameData.levels.get(level).child; child != null; child = child.next) {
            float offset = child.getInt("position");
            int delay = child.getInt("delay");
            int type = child.getInt("type");
            float x = this.arena.x + offset;
            // spawn on the arena rim at the given horizontal offset
            float y = (float) (Math.sqrt(Math.pow(this.arena.radius - (Creature.height / 2), 2.0d) - Math.pow(offset, 2.0d)) + this.arena.y);
            // delay is in units of 1/1600 s, so 3200 holds the ant for 2 s; GameData.levels must
            // contain this level or the loop above throws.
            this.ants.add((Ant) new Ant(x, y, this, type).setWaypoints(Arrays.asList(this.player)).retarget().delayMove(delay / 1600.0f));
        }
        this.timeline.reset();
    }

    @Override
    public final void addAnt(Ant ant) {
        Gdx.app.postRunnable(new AddAntTask(this, ant));
    }

    @Override
    public final void addSpore(Spore spore) {
        Gdx.app.postRunnable(new AddEntityTask(this, spore));
    }

    @Override
    public final boolean overlaps(Circle circle) {
        // True when the circle is not entirely inside the arena.
        return !this.arena.contains(circle);
    }

    @Override
    public final void removeSpore(Spore spore) {
        Gdx.app.postRunnable(new RemoveEntityTask(this, spore));
    }

}
