/*
 * Runs after the close-button fade-out and calls onCancel on the dialog's ConfirmListener, the
 * same outcome as cancelling.
 */
package com.ralberix.game.dialog;

final class ConfirmCloseRunnable implements Runnable {
    private ConfirmCloseListener closeListener;

    ConfirmCloseRunnable(ConfirmCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public final void run() {
        this.closeListener.dialog.listener.onCancel();
    }
}
