// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.a;

import java.util.ArrayList;
import java.util.List;

/** Path: the points an entity moves through, added with a(x, y). */
public class l {
	final List<float[]> points;

	public l(int pCapacity) {
		points = new ArrayList<>(pCapacity);
	}

	public l a(float pX, float pY) {
		points.add(new float[] { pX, pY });
		return this;
	}
}
