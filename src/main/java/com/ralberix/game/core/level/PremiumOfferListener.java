/*
 * Answers the premium offer dialog: cancel clears the replay count, closes the fail popup and
 * restarts from level 1; confirm asks the Resolver for "premium" and passes the outcome to
 * PurchaseListener.
 */
package com.ralberix.game.core.level;

import com.ralberix.game.ant.services.Resolver;
import com.ralberix.game.ant.services.ServiceLocator;
import com.ralberix.game.dialog.ConfirmListener;

final class PremiumOfferListener implements ConfirmListener {
    final FailHandler parent;

    PremiumOfferListener(FailHandler failer) {
        this.parent = failer;
    }

    @Override
    public final void onCancel() {
        parent.replayCount = 0;
        parent.close();
        parent.gameScreen.restartLevel();
    }

    @Override
    public final void onConfirm() {
        ServiceLocator.get(Resolver.class).resolve("premium", new PurchaseListener(PremiumOfferListener.this));
    }
}
