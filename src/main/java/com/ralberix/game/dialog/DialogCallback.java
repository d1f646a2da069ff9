package com.ralberix.game.dialog;

/**
 * Lifecycle hooks for a dialog: show, value, hide and dispose.
 */
public interface DialogCallback {
    void onShow();
    void onValue(Object value);
    void onHide();
    void onDispose();
}
