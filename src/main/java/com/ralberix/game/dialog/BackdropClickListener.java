/*
 * Closes the owning dialog when its full-screen backdrop, rather than the panel on top of it, is
 * clicked.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackdropClickListener extends ClickListener {
    private PopupBackdrop backdrop;

    BackdropClickListener(PopupBackdrop backdrop) {
        super();
        this.backdrop = backdrop;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Only clicks on the backdrop itself dismiss the dialog
        if (event.getTarget().equals(this.backdrop.owner.container) && this.backdrop.owner.dismissable) {
            this.backdrop.owner.close();
        }
    }
}
