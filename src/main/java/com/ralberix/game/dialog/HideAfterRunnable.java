/*
 * Ends a dialog's closing action: it runs the given callback first, then removes the dialog's
 * backdrop, and the content inside it, from the stage.
 */
package com.ralberix.game.dialog;

final class HideAfterRunnable implements Runnable {
    private PopupDialog owner;
    private Runnable callback;

    HideAfterRunnable(PopupDialog dialog, Runnable callback) {
        this.owner = dialog;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.run();
        this.owner.container.remove();
    }
}
