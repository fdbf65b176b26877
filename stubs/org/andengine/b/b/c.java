package org.andengine.b.b;

/** Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering. Update handler: a(seconds) runs once per frame. */
public interface c {
	void a(float pSecondsElapsed);
}
