// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.a;

import org.andengine.c.c_2;

/**
 * Path modifier: moves the entity through the path's points in the given seconds, each segment
 * taking time in proportion to its length, and tells the listener at the start, at each waypoint
 * and at the end.
 */
public class h extends f {
	private final l path;
	private final k listener;
	private final float[] segmentEnds;
	private float elapsed = -1;
	private int segment;

	/** pEntityModifierListener is not used; callers pass null. */
	public h(float pDuration, l pPath, Object pEntityModifierListener, k pListener) {
		path = pPath;
		listener = pListener;
		int count = path.points.size() - 1;
		segmentEnds = new float[Math.max(count, 0)];
		float total = 0;
		for (int i = 0; i < count; i++) {
			total += length(i);
			segmentEnds[i] = total;
		}
		for (int i = 0; i < count; i++) {
			segmentEnds[i] = total > 0 ? pDuration * segmentEnds[i] / total : pDuration * (i + 1) / count;
		}
	}

	private float length(int pSegment) {
		float[] from = path.points.get(pSegment);
		float[] to = path.points.get(pSegment + 1);
		return (float) Math.hypot(to[0] - from[0], to[1] - from[1]);
	}

	@Override
	public boolean a(float pSecondsElapsed, c_2 pEntity) {
		if (elapsed < 0) {
			elapsed = 0;
			if (listener != null) {
				listener.a(this, pEntity);
			}
			if (segmentEnds.length > 0 && listener != null) {
				listener.a(this, pEntity, 0);
			}
		} else {
			elapsed += pSecondsElapsed;
		}
		while (segment < segmentEnds.length && elapsed >= segmentEnds[segment]) {
			if (listener != null) {
				listener.b(this, pEntity, segment);
			}
			segment++;
			if (segment < segmentEnds.length && listener != null) {
				listener.a(this, pEntity, segment);
			}
		}
		if (segment >= segmentEnds.length) {
			float[] end = path.points.get(path.points.size() - 1);
			pEntity.setPosition(end[0], end[1]);
			if (listener != null) {
				listener.b(this, pEntity);
			}
			return true;
		}
		float start = segment == 0 ? 0 : segmentEnds[segment - 1];
		float t = (elapsed - start) / (segmentEnds[segment] - start);
		float[] from = path.points.get(segment);
		float[] to = path.points.get(segment + 1);
		pEntity.setPosition(from[0] + (to[0] - from[0]) * t, from[1] + (to[1] - from[1]) * t);
		return false;
	}
}
