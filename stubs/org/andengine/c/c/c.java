// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.c;

/** Area touch listener. */
public interface c {
	boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, d pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
