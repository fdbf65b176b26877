// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Entity modifier that hands each frame on to the path modifier it wraps. */
public class f {
	private final h modifier;

	protected f() {
		modifier = null;
	}

	public f(h pModifier) {
		modifier = pModifier;
	}

	/** Moves the entity on by the elapsed time; true once finished. */
	public boolean a(float pSecondsElapsed, c_2 pEntity) {
		return modifier.a(pSecondsElapsed, pEntity);
	}
}
