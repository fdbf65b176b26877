package org.andengine.a;

/** Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no audio output. Sound or music manager handed to the factories. */
public class d {
}
