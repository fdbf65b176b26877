package org.andengine.a.b;

/** Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no audio output. Music: d() plays or resumes it, e() pauses it, a(boolean) sets looping. */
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

	public void a(boolean pLooping) {
		looping = pLooping;
	}
}
