// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.b.c.a;

/** Resolution policy: the render view is filled and touches are scaled to the camera. */
public class b {
}
