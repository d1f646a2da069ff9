/*
 * Turns touches on the Rotator into steering: touch down picks a half of the rotated arrow and
 * sets direction, drags turn both polygons and the drawn angle by the swept angle, and touch up
 * releases.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class RotateInputListener extends InputListener {
	private Rotator owner;
	private Vector2 center;
	private Vector2 lastTouch = new Vector2();

	RotateInputListener(Rotator owner) {
		this.owner = owner;
		// Taken once, after Rotator has set its size to 240, so it is (120,120) in local
		// coordinates.
		center = new Vector2(owner.getWidth() / 2, owner.getHeight() / 2);
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int num) {
		float[] vertices;
		// The right half is tested first; a touch in neither half returns false, so no drag or
		// release follows.
		if (Intersector.isPointInPolygon((vertices = owner.rightSegment(true).getTransformedVertices()), 0, vertices.length, x, y)) {
			lastTouch.set(x, y);
			owner.direction = 1;
			owner.listener.onDirectionChange(owner.direction);
			return true;
		} else if (Intersector.isPointInPolygon((vertices = owner.leftSegment(true).getTransformedVertices()), 0, vertices.length, x, y)) {
			lastTouch.set(x, y);
			owner.direction = -1;
			owner.listener.onDirectionChange(owner.direction);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void touchDragged(InputEvent event, float x, float y, int pointer) {
		// Signed degrees between the vectors from each touch to the center: moving from (120,240)
		// to (240,120) gives vectors (0,-120) and (-120,0), an angle of 90, so the rotations drop
		// by 90.
		float angle = center.cpy().sub(x, y).angle(center.cpy().sub(lastTouch));
		owner.basePolygon.setRotation(owner.basePolygon.getRotation() - angle);
		owner.rotatingPolygon.setRotation(owner.rotatingPolygon.getRotation() -angle);

		// Storing the touch makes each drag event measure only its own step.
		lastTouch.set(x, y);
		owner.listener.onRotate(angle);
		owner.angle -= angle;
	}

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int num) {
		owner.listener.onRelease();
		super.touchUp(event, x, y, pointer, num);
	}
}
