/*
 * Handles the corner close button of a confirm dialog: it fades the dialog out, then reports
 * through ConfirmCloseRunnable, which calls onCancel as the cancel button does.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ConfirmCloseListener extends ClickListener {
    final ConfirmDialog dialog;

    ConfirmCloseListener(ConfirmDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {

        this.dialog.fadeOutThen(new ConfirmCloseRunnable(this));
    }
}
