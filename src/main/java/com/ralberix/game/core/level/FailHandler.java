/*
 * Handles the fail popup: each replay is counted and resumes play, while onExit clears the count;
 * GameScreen and NextLevelListener call onExit on restart and level change.
 */
package com.ralberix.game.core.level;

import com.ralberix.game.ant.entities.GameData;
import com.ralberix.game.dialog.ConfirmDialog;

final class FailHandler extends GameOverScreen {
    final GameScreen gameScreen;
    int replayCount = 0;

    FailHandler(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public final void onExit() {
        replayCount = 0;
    }

    @Override
    public final void onReplay() {
        // With replayCount at 5 the sixth replay is blocked and the premium offer is shown
        // instead; level 1 and premium players replay without limit.
        if (replayCount >= 5 && !GameData.isPremium && gameScreen.world.level != 1) {
            String str = "You're using FREE version which has limited replay times, please upgrade to PREMIUM version to get more!";
            ConfirmDialog confirmDialog = new ConfirmDialog(str, new PremiumOfferListener(FailHandler.this));
            confirmDialog.resize(500, 250).show(gameScreen);
            return;
        }
        replayCount++;
        close();
        gameScreen.startNextLevel();
    }
}
