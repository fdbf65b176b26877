// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.b.c;

/** Screen orientation. */
public enum e {
	PORTRAIT_FIXED
}
