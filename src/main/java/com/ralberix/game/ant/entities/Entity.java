/*
 * Base for world objects: a position vector plus the world they report to; the no-argument
 * constructor leaves both null.
 */
package com.ralberix.game.ant.entities;

import com.badlogic.gdx.math.Vector2;
import com.ralberix.game.dialog.SelectionHandler;

public abstract class Entity {

    public Vector2 position;
    public transient SelectionHandler world;

    public Entity() {
    }

    public Entity(float x, float y, SelectionHandler world) {
        this.world = world;
        this.position = new Vector2(x, y);
    }
}
