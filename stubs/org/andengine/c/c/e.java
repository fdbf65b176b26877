// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.c;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.c.c_2;

/**
 * Scene: attached children, touch areas, background and scene touch listener. A touch goes to the
 * topmost touch area under it (the last registered first); when none handles it, the scene touch
 * listener gets it. With binding on, the area that took a down event gets the rest of that touch.
 */
public class e extends c_2 {
	public final List<c_2> children = new CopyOnWriteArrayList<>();
	private final List<d> touchAreas = new CopyOnWriteArrayList<>();
	private b sceneTouchListener;
	public org.andengine.c.c.a.d background;
	private boolean bindOnDown;
	private d boundArea;

	public void b(c_2 pEntity) {
		children.add(pEntity);
	}

	public boolean c(c_2 pEntity) {
		return children.remove(pEntity);
	}

	/** Sorts the children by z-index, keeping the order of equal ones. */
	public void x() {
		children.sort(Comparator.comparingInt(child -> child.zIndex));
	}

	public void a(d pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	public boolean b(d pTouchArea) {
		return touchAreas.remove(pTouchArea);
	}

	public void a(b pListener) {
		sceneTouchListener = pListener;
	}

	public void a(org.andengine.c.c.a.d pBackground) {
		background = pBackground;
	}

	public void b(boolean pBindOnDown) {
		bindOnDown = pBindOnDown;
	}

	public boolean onTouch(org.andengine.d.b.a_2 pEvent) {
		if (boundArea != null && pEvent.e() != 0) {
			d area = boundArea;
			if (pEvent.e() != 2) {
				boundArea = null;
			}
			return touchArea(area, pEvent);
		}
		d[] areas = touchAreas.toArray(new d[0]);
		for (int i = areas.length - 1; i >= 0; i--) {
			d area = areas[i];
			if (((c_2) area).contains(pEvent.b(), pEvent.c()) && touchArea(area, pEvent)) {
				if (bindOnDown && pEvent.e() == 0) {
					boundArea = area;
				}
				return true;
			}
		}
		return sceneTouchListener != null && sceneTouchListener.a(this, pEvent);
	}

	private boolean touchArea(d pArea, org.andengine.d.b.a_2 pEvent) {
		c_2 entity = (c_2) pArea;
		return pArea.a(pEvent, pEvent.b() - entity.u(), pEvent.c() - entity.v());
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		for (c_2 child : children) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
