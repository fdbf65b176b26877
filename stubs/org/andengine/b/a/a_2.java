// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.b.a;

/** Camera: the scene area that the render view shows, in scene units. */
public class a_2 {
	public final float width;
	public final float height;

	public a_2(float pX, float pY, float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}
}
