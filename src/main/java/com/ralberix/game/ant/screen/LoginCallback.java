/*
 * Handles a login result from the menu. Failure closes the router with an error message. Success
 * saves the account id and name to GameData and removes the wrapped callback from the router.
 */
package com.ralberix.game.ant.screen;

import com.ralberix.game.ant.entities.GameData;
import com.ralberix.game.ant.services.Callback;
import com.ralberix.game.ant.services.Router;
import com.ralberix.game.ant.services.ServiceLocator;

final class LoginCallback implements Callback {
	private MenuScreen menu;

	private Callback callback;

	LoginCallback(MenuScreen menu, Callback callback) {
		this.menu = menu;
		this.callback = callback;
	}

	@Override
	public final void onDone() {
		this.menu.router.close("Problem connected to facebook, please try again!");

	}

	@Override
	public final void onResult(String result) {
		// result has the form "id;name"
		String[] details = result.split(";");
		// For example "42;abc" gives id 42 and name abc; an id that is not a number throws
		// NumberFormatException, and input without ';' fails on details[1].
		GameData.fbId = Long.parseLong(details[0]);
		GameData.fbName = details[1];

		GameData.save();
		this.menu.router.close("Login facebook " + GameData.fbName);

		ServiceLocator.get(Router.class).remove(callback);

	}

}
