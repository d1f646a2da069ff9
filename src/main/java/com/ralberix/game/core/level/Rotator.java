/*
 * On-screen steering wheel: a 240-pixel square with an 85 by 200 arrow at its center. basePolygon
 * follows the arrow in stage coordinates through setPosition, while rotatingPolygon stays at the
 * local center and is what hit and RotateInputListener test touches against; both turn together.
 * The two halves of the arrow choose the direction, and the input listener forwards turns and
 * releases to the GameCallbacks listener.
 */
package com.ralberix.game.core.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralberix.game.ant.entities.Assets;

public final class Rotator extends Actor {
	private int width = 85, height = 200;
	private Circle boundingCircle = new Circle(0, 0, 120);
	 GameCallbacks listener;

	Polygon basePolygon = new Polygon();
	Polygon rotatingPolygon = new Polygon();

	public float angle = 0;
	public int direction = 1;

	public Rotator(GameCallbacks listener) {
		
		this.listener = listener;
		// Six vertices in order bottom-left, bottom-right, right midpoint, top-right, top-left,
		// left midpoint; the midpoints at y 100 let the arrow split into two halves.
		basePolygon.setVertices(new float[]{0, 0,width, 0,	width, height / 2, width, height,0, height,0, height / 2});
		basePolygon.setOrigin(width / 2, height / 2);

		rotatingPolygon.setVertices(basePolygon.getVertices());
		rotatingPolygon.setOrigin(width/2, height/2);
		// Centers the arrow in the 240 square: x = 120 - 85/2 = 120 - 42 = 78 with integer
		// division, y = 120 - 100 = 20.
		rotatingPolygon.setPosition(120 - width / 2,120 - height / 2
			);

		setWidth(120 * 2);
		setHeight(120 * 2);

		addListener(new RotateInputListener(this));
	}

	final Polygon leftSegment(boolean rotated) {
		float[] vertices = !rotated ? basePolygon.getTransformedVertices() : rotatingPolygon.getTransformedVertices();
		// Indices 0 to 5 and 10 to 11 give bottom-left, bottom-right, right midpoint and left
		// midpoint, the half with y 0 to 100 before rotation.
		return new Polygon(new float[]{vertices[0], vertices[1], vertices[2], vertices[3],vertices[4], vertices[5], vertices[10],vertices[11]});
	}

	final Polygon rightSegment(boolean rotated) {
		float[] vertices = !rotated ? basePolygon.getTransformedVertices() : rotatingPolygon.getTransformedVertices();
		// Indices 10 to 11 and 4 to 9 give left midpoint, right midpoint, top-right and top-left,
		// the half with y 100 to 200 before rotation.
		return new Polygon(new float[]{vertices[10], vertices[11], vertices[4], vertices[5],vertices[6], vertices[7], vertices[8], vertices[9]});
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(Assets.gameControlBg, getX(), getY(), getWidth(), getHeight());
		// Drawn at the same offset as rotatingPolygon and turned about the arrow center by angle,
		// so image and touch area line up.
		batch.draw(Assets.arrowRegion, getX() + 120 - width / 2, getY() + 120 - height / 2, width / 2, height / 2, width, height, 1, 1, angle);
	}

	@Override
	public final void drawDebug(ShapeRenderer shapeRenderer) {
		shapeRenderer.setColor(Color.GREEN);
		shapeRenderer.circle(boundingCircle.x, boundingCircle.y, 120);

		shapeRenderer.setColor(Color.BLUE);
		shapeRenderer.polygon(rightSegment(false).getTransformedVertices());

		shapeRenderer.setColor(Color.BLACK);
		shapeRenderer.polygon(leftSegment(false).getTransformedVertices());
	}

	@Override
	public final Actor hit(float touchX, float touchY, boolean touchable) {
		// Only touches inside the rotated arrow reach this actor; 12 is the float count of its six
		// vertices.
		if (!Intersector.isPointInPolygon(rotatingPolygon.getTransformedVertices(), 0, 12, touchX, touchY)) {
			return null;
		}
		return this;
	}

	@Override
	public final void setPosition(float x, float y) {
		super.setPosition(x, y);
		// The circle and basePolygon follow the actor into stage coordinates; getWidth is 240
		// here, as the constructor sets the size.
		boundingCircle.setPosition(getWidth() / 2 + x, getHeight() / 2 + y);
		basePolygon.setPosition((getWidth() / 2 + x) - width / 2, (getHeight() / 2 + y)
			- height / 2);
	}

	@Override
	public final void setRotation(float degrees) {
		// Sets both polygons and the drawn arrow to the given angle; GameScreen passes 0 between
		// levels.
		angle = degrees;
		basePolygon.setRotation(angle);
		rotatingPolygon.setRotation(degrees);
	}
}
