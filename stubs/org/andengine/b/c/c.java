// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.b.c;

/** A group of two option flags (audio, touch) of the engine options. */
public class c {
	public boolean first;
	public boolean second;

	public c a(boolean pValue) {
		first = pValue;
		return this;
	}

	public c b(boolean pValue) {
		second = pValue;
		return this;
	}
}
