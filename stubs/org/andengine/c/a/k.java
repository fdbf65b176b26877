// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Path listener: path started a(m, e), path finished b(m, e), waypoint started a(m, e, i), waypoint finished b(m, e, i). */
public interface k {
	void a(h pPathModifier, c_2 pEntity);

	void b(h pPathModifier, c_2 pEntity);

	void a(h pPathModifier, c_2 pEntity, int pWaypointIndex);

	void b(h pPathModifier, c_2 pEntity, int pWaypointIndex);
}
