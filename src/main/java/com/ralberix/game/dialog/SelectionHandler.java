package com.ralberix.game.dialog;

import com.badlogic.gdx.math.Circle;
import com.ralberix.game.ant.entities.Ant;
import com.ralberix.game.ant.entities.Spore;

/**
 * Contract for selecting ants and highlighting spores near a circle.
 */
public interface SelectionHandler {
    boolean overlaps(Circle circle);
    void select(Ant ant);
    void highlight(Spore spore);
    void unhighlight(Spore spore);
}
