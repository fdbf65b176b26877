// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.opengl.c.c;

/** Tiled texture region: an image cut into a grid of columns by rows. */
public class f extends d implements c {
	final int columns;
	final int rows;

	public f(int pWidth, int pHeight, int pColumns, int pRows) {
		super(pWidth, pHeight);
		columns = pColumns;
		rows = pRows;
	}

	public int i() {
		return columns * rows;
	}

	public float tileWidth() {
		return width / columns;
	}

	public float tileHeight() {
		return height / rows;
	}
}
