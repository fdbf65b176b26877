// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no audio output.
package org.andengine.a;

import android.content.Context;

import java.io.IOException;

/** Audio entity, sound or music: d() plays it, e() stops or pauses it. */
public class a {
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

	/** Fails as a missing asset does, with an IOException. */
	public static void checkAsset(Context pContext, String pPath) throws IOException {
		pContext.getAssets().open(pPath).close();
	}
}
