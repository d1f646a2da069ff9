/*
 * Base for moving creatures: a position, a heading in degrees and a six-point hitbox that rotates
 * about the body's middle. update runs the creature's timeline, then moves it along its heading
 * unless it is delayed or canMove refuses. Each collision query first re-syncs the hitbox to the
 * current position and angle.
 */
package com.ralberix.game.ant.entities;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.ralberix.game.dialog.ActionScheduler;
import com.ralberix.game.dialog.SelectionHandler;

public abstract class Creature extends Entity {

    /**
     * While true, update still runs the timeline and elapsed but skips movement; ResumeTask or
     * ResumeAntTask clears it.
     */
    public boolean delayed;
    /**
     * With the 13 by 52 size, halfWidth is 6 by integer division, and width / 2 below is also 6.
     */
    private static int width = GameData.creatureSize[0];
    public static final int height = GameData.creatureSize[1];
    public static final int halfWidth = width / 2;
    public int speed = 1;
    public float elapsed = 0.0f;
    /**
     * 0 means alive; any other value makes isAlive false and blocks setAngle.
     */
    public int hitState = 0;
    public float hitTime = 0.0f;
    public float angle = 0.0f;
    private transient Polygon hitbox;
    protected transient ActionScheduler timeline;
    public int direction = 0;

    public Creature(float x, float y, SelectionHandler world) {
        super(x, y, world);
        this.timeline = new ActionScheduler();
        // Vertices (0,0), (6,0), (13,0), (13,44), (6,49), (0,44) form a rectangle with a point on
        // top; the tip is vertex 4 and the base midpoint is vertex 1.
        this.hitbox = new Polygon(new float[]{0.0f, 0.0f, Creature.width / 2, 0.0f, Creature.width, 0.0f, Creature.width, Creature.height - (Creature.halfWidth * 2) + 4, Creature.width / 2, Creature.height - Creature.halfWidth + 3, 0.0f, Creature.height - (Creature.halfWidth * 2) + 4});
        this.hitbox.setOrigin(Creature.width / 2, Creature.height / 2);
        this.hitbox.setPosition(x - (Creature.width / 2), y - (Creature.height / 2));
    }

    private void syncHitbox() {
        this.hitbox.setPosition(this.position.x - (Creature.width / 2), this.position.y - (Creature.height / 2));
        this.hitbox.setRotation(this.angle);
    }

    /**
     * Leaves position, world and timeline null; update tolerates a null timeline, but pauseFor
     * needs a timeline and movement needs a position.
     */
    public Creature() {
        this.hitbox = new Polygon(new float[]{0.0f, 0.0f, Creature.width / 2, 0.0f, Creature.width, 0.0f, Creature.width, Creature.height - (Creature.halfWidth * 2) + 4, Creature.width / 2, Creature.height - Creature.halfWidth + 3, 0.0f, Creature.height - (Creature.halfWidth * 2) + 4});
        this.hitbox.setOrigin(Creature.width / 2, Creature.height / 2);
    }

    protected boolean canMove() {
        return true;
    }

    public final Creature setPosition(float x, float y) {
        this.position.set(x, y);
        this.hitbox.setPosition(x - (Creature.width / 2), y - (Creature.height / 2));
        return this;
    }

    public void update(float delta) {
        if (this.timeline != null) {
            this.timeline.update(delta);
        }
        this.elapsed += delta;
        if (this.delayed || !canMove()) {
            return;
        }
        // move along the facing angle
        float distance = delta * ((this.speed * this.direction) * 30);
        this.position.x = (float) (this.position.x + (distance * Math.sin(Math.toRadians(-this.angle))));
        this.position.y = (float) (this.position.y + (distance * Math.cos(Math.toRadians(this.angle))));
        this.hitbox.setPosition(this.position.x - (Creature.width / 2), this.position.y - (Creature.height / 2));
    }

    public final boolean isAlive() {
        return this.hitState == 0;
    }

    public final Circle getCollisionCircle() {
        syncHitbox();
        return new Circle(new Vector2(hitbox.getTransformedVertices()[2], hitbox.getTransformedVertices()[3]), halfWidth);
    }

    public final Entity setAngle(float degrees) {
        if (isAlive()) {
            this.angle = degrees;
            // Wraps by 360 only once, so any input from -720 to 720 ends within -360 to 360.
            this.angle = this.angle < -360.0f ? this.angle + 360.0f : this.angle;
            this.angle = this.angle > 360.0f ? this.angle - 360.0f : this.angle;
            this.hitbox.setRotation(this.angle);
        }
        return this;
    }

    public final Vector2 getCenter() {
        syncHitbox();
		// Returns the tip vertex (6,49) in world coordinates, not the polygon's centroid.
		return new Vector2(this.hitbox.getTransformedVertices()[8], this.hitbox.getTransformedVertices()[9]);
    }

    /**
     * Needs a non-null timeline. The creature stops for the given seconds of timeline updates
     * until ResumeTask clears delayed.
     */
    public final Creature pauseFor(float seconds) {
        this.delayed = true;
        this.timeline.schedule(new ResumeTask(this), seconds);
        return this;
    }

    public final Polygon getHitPolygon() {
        syncHitbox();
        float[] array = hitbox.getTransformedVertices();
        // Keeps vertices 0, 2, 3 and 5, which is the rectangle body without the pointed tip.
        return new Polygon(new float[]{array[0], array[1], array[4], array[5], array[6], array[7], array[10], array[11]});
    }

    public final Circle getBoundingCircle() {
        syncHitbox();
        return new Circle(getCenter(), halfWidth);
    }
}
