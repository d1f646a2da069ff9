/*
 * Reports a share attempt by closing the menu's router with an error message from onDone or a
 * success message from onResult.
 */
package com.ralberix.game.ant.screen;

import com.ralberix.game.ant.services.Callback;

final class ShareCallback implements Callback {
	private MenuScreen menu;

	ShareCallback(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void onDone() {
		this.menu.router.close("Share to facebook error, please try again!");

	}

	@Override
	public final void onResult(String result) {
		this.menu.router.close("Share to facebook success!");

	}

}
