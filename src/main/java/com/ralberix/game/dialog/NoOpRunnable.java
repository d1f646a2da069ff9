/*
 * An empty callback that close passes to HideAfterRunnable, which always runs its callback before
 * removing the dialog.
 */
package com.ralberix.game.dialog;

final class NoOpRunnable implements Runnable {
    NoOpRunnable(PopupDialog dialog) {}

        @Override
        public final void run() {}
    }
