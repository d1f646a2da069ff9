package com.ralberix.game.ant.entities;

import com.ralberix.game.dialog.SelectionHandler;

final class ScoreTask implements Runnable {

    private Spore spore;
    private Ant ant;
    private SelectionHandler world;

    ScoreTask(Spore spore2, Ant ant2, SelectionHandler selectionHandler) {
        this.spore = spore2;
        this.ant = ant2;
        this.world = selectionHandler;
    }

    @Override
    public final void run() {
        this.ant.spawnsLeft++;
        this.world.unhighlight(this.spore);
    }
}
