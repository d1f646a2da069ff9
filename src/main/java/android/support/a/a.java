package android.support.a;

import com.badlogic.gdx.math.Vector2;

/**
 * The game's own small helpers.
 */
public final class a {
    /**
     * The signed angle in degrees, counter-clockwise positive, by which second turns onto first.
     */
    public static float a(Vector2 first, Vector2 second) {
        return second.angle(first);
    }

    /**
     * Hands the object straight on.
     */
    public static Object a(Object object) {
        return object;
    }
}
