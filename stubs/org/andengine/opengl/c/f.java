// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.opengl.c;

/** Texture options; f is the bilinear filter. */
public class f {
	public static final f f = new f();
}
