// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no audio output.
package org.andengine.a.b;

/** Music: a(boolean) sets looping. */
public class a_2 extends org.andengine.a.a {
	public void a(boolean pLooping) {
		looping = pLooping;
	}
}
