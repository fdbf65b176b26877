// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.c.a;

/** Scene background made of one sprite. */
public class d {
	public final org.andengine.c.e.e sprite;

	public d(org.andengine.c.e.e pSprite) {
		sprite = pSprite;
	}
}
