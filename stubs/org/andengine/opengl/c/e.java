// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.opengl.c;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.andengine.opengl.c.a.a.a_2;

/** Texture manager: holds the loaded texture atlases. */
public class e {
	public final Set<a_2> loaded = new CopyOnWriteArraySet<>();

	public boolean a(a_2 pTexture) {
		return loaded.add(pTexture);
	}
}
