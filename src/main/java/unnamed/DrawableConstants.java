/*
 * Abstract Drawable base that only holds two shared constants, zero and the cosine of 45 degrees.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableConstants extends Drawable {

    public static final int ZERO = 0;
    /**
     * Equal to Math.cos(Math.toRadians(45)).
     */
    public static final double cos45Degrees = Math.cos(Math.toRadians(45));
}
