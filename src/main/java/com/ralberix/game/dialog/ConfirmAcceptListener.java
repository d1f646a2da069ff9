/*
 * On a click on the accept button, fades the confirm dialog out, and once the fade ends
 * ConfirmAcceptRunnable reports the choice.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ConfirmAcceptListener extends ClickListener {
    final ConfirmDialog dialog;

    ConfirmAcceptListener(ConfirmDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.dialog.fadeOutThen(new ConfirmAcceptRunnable(this));
    }
}
