/*
 * Runs after the accept fade-out and calls onConfirm on the dialog's ConfirmListener, which it
 * reaches through the listener that created it.
 */
package com.ralberix.game.dialog;

final class ConfirmAcceptRunnable implements Runnable {
    private ConfirmAcceptListener acceptListener;

    ConfirmAcceptRunnable(ConfirmAcceptListener acceptListener) {
        this.acceptListener = acceptListener;
    }

    @Override
    public final void run() {
        this.acceptListener.dialog.listener.onConfirm();
    }
}
