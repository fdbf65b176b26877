// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.c;

/** Scene touch listener: gets the touches that no touch area handled. */
public interface b {
	boolean a(e pScene, org.andengine.d.b.a_2 pSceneTouchEvent);
}
