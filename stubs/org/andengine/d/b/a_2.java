// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.d.b;

/** Touch event in scene coordinates: e() is the action (0 down, 1 up, 2 move), b() and c() x and y. */
public class a_2 {
	private final int action;
	private final float x;
	private final float y;

	public a_2(int pAction, float pX, float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	public int e() {
		return action;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}
}
