/*
 * A stationary hazard left by an ant. Its own timeline schedules GrowTask at a 2 s interval and
 * ScoreTask at a 3 s interval, and TickTask delays the player whenever the player's position lies
 * within 25 units of it.
 */
package com.ralberix.game.ant.entities;

import com.badlogic.gdx.math.Circle;
import com.ralberix.game.dialog.ActionScheduler;
import com.ralberix.game.dialog.SelectionHandler;

public final class Spore extends Entity {

    public float alpha = 1.0f;
    transient ActionScheduler timeline = new ActionScheduler();

    public Spore() {
    }

    public Spore(float x, float y, SelectionHandler world, Ant ant) {
        super(x, y, world);
        this.timeline.scheduleRepeating(new GrowTask(this), 2.0f, false).scheduleRepeating(new ScoreTask(this, ant, world), 3.0f, false);
    }

    public final Circle getHitCircle() {
        return new Circle(this.position, 25.0f);
    }
}
