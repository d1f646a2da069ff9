/*
 * Outcome handler for the leave-game dialog: confirming ends the application through Gdx.app.exit,
 * and cancelling does nothing beyond the dialog closing.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.Gdx;

final class LeaveGameConfirmListener implements ConfirmListener {
        @Override
        public final void onConfirm() {
            Gdx.app.exit();
        }

        @Override
        public final void onCancel() {}
    }
