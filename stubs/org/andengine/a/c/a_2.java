package org.andengine.a.c;

/** Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no audio output. Sound: d() plays it, e() stops it, b(boolean) sets looping. */
public class a_2 {
	public int playCount;
	public boolean playing;
	public boolean looping;

	public void d() {
		playCount++;
		playing = true;
	}

	public void e() {
		playing = false;
	}

	public void b(boolean pLooping) {
		looping = pLooping;
	}
}
