/*
 * Reports the outcome of a friend invite by closing the menu's router with an error message from
 * onDone or a success message from onResult.
 */
package com.ralberix.game.ant.screen;

import com.ralberix.game.ant.services.Callback;

final class InviteCallback implements Callback {
	private MenuScreen menu;

	InviteCallback(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void onDone() {
		this.menu.router.close("Invite friends error, please try again!");
	}

	@Override
	public final void onResult(String result) {
		this.menu.router.close("Invite friends success!");
	}

}
