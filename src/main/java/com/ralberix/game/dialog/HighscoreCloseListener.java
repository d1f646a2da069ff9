/*
 * Wired to the close button of the highscore dialog; a click fades the dialog out and removes it
 * through PopupDialog.close, with no callback.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HighscoreCloseListener extends ClickListener {
            private HighscoreDialog dialog;

            HighscoreCloseListener(HighscoreDialog dialog) {
                super();
                this.dialog = dialog;
            }

            @Override
            public final void clicked(InputEvent event, float x, float y) {
                dialog.close();
            }
        }
