package com.ralberix.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

/**
 * Posted by HighscoreResponseListener from the network's thread: adds the rows to the dialog's list
 * and then hides the spinner on the render thread, even when there are no rows.
 */
final class HighscoreRowsRunnable implements Runnable {
    private HighscoreDialog dialog;
    private Array<Actor> rows;

    HighscoreRowsRunnable(HighscoreDialog dialog, Array<Actor> rows) {
        this.dialog = dialog;
        this.rows = rows;
    }

    @Override
    public final void run() {
        for (Actor row : this.rows) {
            this.dialog.highscoreList.addActor(row);
        }
        this.dialog.loadingSpinner.setVisible(false);
    }
}
