package org.andengine.a.c;

/** Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no audio output. Sound: b(boolean) sets looping. */
public class a_2 extends org.andengine.a.a {
	public void b(boolean pLooping) {
		looping = pLooping;
	}
}
