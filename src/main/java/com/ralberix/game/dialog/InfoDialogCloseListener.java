/*
 * Closes the instructions popup when its close button is clicked, fading it out and removing it
 * with no callback.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class InfoDialogCloseListener extends ClickListener {
    private InfoDialog dialog;

    InfoDialogCloseListener(InfoDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void clicked (InputEvent event, float x, float y) {
        this.dialog.close();

    }
}
