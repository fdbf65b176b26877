// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no audio output.
package org.andengine.a;

/** Sound or music manager handed to the factories. */
public class d {
}
