/*
 * The full-screen group a PopupDialog shows its content in; it keeps its owner so
 * BackdropClickListener can check dismissable and close it.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;

final class PopupBackdrop extends Group {
    final PopupDialog owner;

    PopupBackdrop(PopupDialog dialog) {
        super();
        this.owner = dialog;
        this.addListener(new BackdropClickListener(this));
    }
}
