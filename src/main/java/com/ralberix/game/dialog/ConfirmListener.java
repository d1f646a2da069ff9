/*
 * Receives the outcome of a ConfirmDialog after its fade-out; onCancel serves both the cancel
 * button and the close button.
 */
package com.ralberix.game.dialog;

public interface ConfirmListener {
    void onConfirm();
    void onCancel();
}
