// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.opengl.c.a.a;

/** Bitmap texture atlas of a fixed size; i() loads it, l() unloads it. */
public class a_2 {
	final org.andengine.opengl.c.e manager;
	final int width;
	final int height;

	public a_2(org.andengine.opengl.c.e pManager, int pWidth, int pHeight, org.andengine.opengl.c.f pOptions) {
		manager = pManager;
		width = pWidth;
		height = pHeight;
	}

	public void i() {
		manager.a(this);
	}

	public void l() {
		manager.loaded.remove(this);
	}
}
