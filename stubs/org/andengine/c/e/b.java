// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.e;

/** Animation listener: finished a(s), started a(s, loops), loop finished a(s, loop, loops), frame changed b(s, old, new). */
public interface b {
	void a(a_2 pSprite);

	void a(a_2 pSprite, int pInitialLoopCount);

	void a(a_2 pSprite, int pLoop, int pInitialLoopCount);

	void b(a_2 pSprite, int pOldFrameIndex, int pNewFrameIndex);
}
