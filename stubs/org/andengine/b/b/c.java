// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.b.b;

/** Update handler: a(seconds) runs once per frame. */
public interface c {
	void a(float pSecondsElapsed);
}
