/*
 * A ConfirmDialog with a fixed question; confirming it exits the application.
 */
package com.ralberix.game.dialog;

public final class LeaveGameDialog extends ConfirmDialog {

    public LeaveGameDialog() {
        super("Do you want to leave the game?", new LeaveGameConfirmListener());
    }
}
