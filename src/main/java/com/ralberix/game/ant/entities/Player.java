/*
 * The user's creature. It may not drive forward once its tip leaves the arena, or backward once
 * its base does.
 */
package com.ralberix.game.ant.entities;

import com.ralberix.game.dialog.SelectionHandler;

public final class Player extends Creature {

    public Player() {
    }

    public Player(float x, float y, SelectionHandler world) {
        super(0.0f, 0.0f, world);
    }

    @Override
    protected final boolean canMove() {
        if (this.direction != 1 || !this.world.overlaps(getBoundingCircle())) {
            return this.direction != -1 || !this.world.overlaps(getCollisionCircle());
        }
        return false;
    }
}
