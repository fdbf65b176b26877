// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.opengl.d;

/** Vertex buffer object manager, handed to every sprite. */
public class e {
}
