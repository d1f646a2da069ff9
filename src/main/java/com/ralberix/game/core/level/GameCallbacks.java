/*
 * Input events the Rotator sends to its listener, here GameScreen.
 */
package com.ralberix.game.core.level;

public interface GameCallbacks {
	void onRotate(float delta);
	void onDirectionChange(int direction);
	void onRelease();
}
