package com.ralberix.game.dialog;

import com.badlogic.gdx.math.Circle;
import com.ralberix.game.ant.entities.Ant;
import com.ralberix.game.ant.entities.Spore;

/**
 * The world as its creatures reach it: the arena rim test, and ants and spores added or removed.
 */
public interface SelectionHandler {
    boolean overlaps(Circle circle);
    void addAnt(Ant ant);
    void addSpore(Spore spore);
    void removeSpore(Spore spore);
}
