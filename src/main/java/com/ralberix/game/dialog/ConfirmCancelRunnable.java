/*
 * Runs after the cancel fade-out and calls onCancel on the dialog's ConfirmListener, which it
 * reaches through the listener that created it.
 */
package com.ralberix.game.dialog;

final class ConfirmCancelRunnable implements Runnable {
    private ConfirmCancelListener cancelListener;

    ConfirmCancelRunnable(ConfirmCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public final void run() {
        this.cancelListener.dialog.listener.onCancel();
    }
}
