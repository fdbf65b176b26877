// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.b.c;

/** Engine options: full screen, orientation, resolution policy and camera. */
public class b {
	public final org.andengine.b.a.a_2 camera;
	private final c audioOptions = new c();
	private final c touchOptions = new c();

	public b(boolean pFullscreen, e pOrientation, org.andengine.b.c.a.b pPolicy, org.andengine.b.a.a_2 pCamera) {
		camera = pCamera;
	}

	public c c() {
		return audioOptions;
	}

	public c d() {
		return touchOptions;
	}
}
