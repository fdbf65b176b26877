// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.opengl.c.c;

/** Texture region: an image of the given size. */
public class d {
	public final int width;
	public final int height;

	public d(int pWidth, int pHeight) {
		width = pWidth;
		height = pHeight;
	}
}
