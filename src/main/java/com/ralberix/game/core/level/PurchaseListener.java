/*
 * Handles the result code of the premium request: 0 counts as success and any other value as
 * failure.
 */
package com.ralberix.game.core.level;

import com.ralberix.game.ant.entities.GameData;
import com.ralberix.game.ant.services.IntMapper;
import com.ralberix.game.ant.services.Router;
import com.ralberix.game.ant.services.ServiceLocator;

final class PurchaseListener implements IntMapper {
	private PremiumOfferListener parent;

	PurchaseListener(PremiumOfferListener parent){
		this.parent = parent;
	}

	@Override
	public final int map(int result) {
		// On failure the player goes back to level 1; on success premium is saved and play
		// continues through startNextLevel.
		if (result != 0) {
			ServiceLocator.get(Router.class).close("Error purchasing. Please check again");
			parent.parent.close();
			parent.parent.gameScreen.restartLevel();
			parent.parent.replayCount = 0;
			ServiceLocator.get(Router.class).hide("Enter purchase Error!");
		} else {
			ServiceLocator.get(Router.class).close("Thank you for upgrading to premium!");
			parent.parent.close();
			parent.parent.gameScreen.startNextLevel();
			parent.parent.replayCount = 0;
			// isPremium is set before save so the flag is written out and later replays skip the
			// limit in FailHandler.
			GameData.isPremium = true;
			GameData.save();
			ServiceLocator.get(Router.class).hide("Enter purchase Success!");
		}
		// The return value is 0 whatever the result.
		return 0;
	}
}
