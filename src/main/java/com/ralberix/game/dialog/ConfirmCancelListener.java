/*
 * On a click on the cancel button, fades the confirm dialog out, and once the fade ends
 * ConfirmCancelRunnable reports the choice.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ConfirmCancelListener extends ClickListener {
    final ConfirmDialog dialog;

    ConfirmCancelListener(ConfirmDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.dialog.fadeOutThen(new ConfirmCancelRunnable(this));
    }
}
