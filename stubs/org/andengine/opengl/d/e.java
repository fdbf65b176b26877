package org.andengine.opengl.d;

/** Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering. Vertex buffer object manager, handed to every sprite. */
public class e {
}
