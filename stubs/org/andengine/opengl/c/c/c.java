// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.opengl.c.c;

/** Tiled texture region: i() is its tile count. */
public interface c {
	int i();

	float tileWidth();

	float tileHeight();
}
