package org.andengine.c.c;

/** Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering. Area touch listener. */
public interface c {
	boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, d pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
