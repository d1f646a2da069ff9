/*
 * An enemy creature that moves along its heading and steers toward a randomly chosen waypoint. Its
 * kind sets which repeating tasks its timeline runs: 2 wanders, 3 also shoots spores, 4 also
 * splits, and any other kind just moves. Leaving the arena edge makes it pause, retarget and
 * jitter its heading.
 */
package com.ralberix.game.ant.entities;

import com.badlogic.gdx.math.Vector2;
import com.ralberix.game.dialog.ActionScheduler;
import com.ralberix.game.dialog.SelectionHandler;

import java.util.List;
import java.util.Random;

public final class Ant extends Creature {

    /**
     * Must be non-empty before retarget runs, because retarget picks a random index from it.
     */
    transient List<Player> waypoints;
    public int kind = 1;
    transient Player target;
    /**
     * ShootTask spends one per spore and ScoreTask gives one back.
     */
    public int spawnsLeft = 1;
    public float alpha = 1.0f;

    public Ant(float x, float y, SelectionHandler world, int kind) {
        super(x, y, world);
        // The frenzy sets the speed to 19 and back to 10.
        this.direction = 1;
        this.speed = 10;
        this.kind = kind;
        // Replaces the scheduler the superclass built.
        this.timeline = new ActionScheduler();
        WanderTask wanderTask = new WanderTask(this);
        ShootTask shootTask = new ShootTask(this, world);
        SplitTask splitTask = new SplitTask(this, world);
        switch (kind) {
            case 2:
                this.timeline.scheduleRepeating(wanderTask, 1.2f, true);
                return;
            case 3:
                this.timeline.scheduleRepeating(wanderTask, 1.2f, true);
                this.timeline.scheduleRepeating(shootTask, 4.0f, true);
                return;
            case 4:
                this.timeline.scheduleRepeating(wanderTask, 1.2f, true);
                this.timeline.scheduleRepeating(splitTask, 4.0f, true);
                return;
            default:
        }
    }

    public final Ant setWaypoints(List<Player> list) {
        this.waypoints = list;
        return this;
    }

    @Override
    public final void update(float delta) {
        super.update(delta);
        // Runs when the tip circle is not wholly inside the arena: stop for 0 to 0.25 s, retarget,
        // then turn by 10 degrees either way or not at all.
        if (this.world.overlaps(getBoundingCircle())) {
            pauseFor(new Random().nextFloat() / 4.0f);
            retarget();
            int[] turns = {-10, 0, 10};
            setAngle(this.angle - turns[new Random().nextInt(3)]);
        }
    }

    /**
     * Like pauseFor, but resuming also calls retarget.
     */
    public final Creature delayMove(float seconds) {
        this.delayed = true;
        this.timeline.schedule(new ResumeAntTask(this), seconds);
        return this;
    }

    // turn toward a randomly chosen waypoint and make it the target
    public final Ant retarget() {
        int index = new Random().nextInt(this.waypoints.size());
        Vector2 fromTip = this.position.cpy().sub(getCenter());
        Vector2 fromWaypoint = this.position.cpy().sub(this.waypoints.get(index).position.cpy());
        // Both vectors start at the ant's position, one pointing away from its tip and one away
        // from the waypoint, and the heading changes by the signed angle between them.
        setAngle(this.angle - fromWaypoint.angle(fromTip));
        this.target = this.waypoints.get(index);
        return this;
    }
	
}
