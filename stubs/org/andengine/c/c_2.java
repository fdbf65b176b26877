// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entity: position, size, scale, rotation and z-index, with update handlers and entity modifiers
 * that run once per frame. The lists may change from other threads while a frame runs.
 */
public class c_2 {
	protected float x;
	protected float y;
	protected float width;
	protected float height;
	public float scale = 1;
	public float rotation;
	public int zIndex;
	private final List<org.andengine.b.b.c> updateHandlers = new CopyOnWriteArrayList<>();
	private final List<org.andengine.c.a.f> modifiers = new CopyOnWriteArrayList<>();

	public float u() {
		return x;
	}

	public float v() {
		return y;
	}

	public float H() {
		return width;
	}

	public float I() {
		return height;
	}

	/** Centre x. */
	public float a() {
		return x + width / 2;
	}

	/** Centre y. */
	public float b() {
		return y + height / 2;
	}

	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public void d(float pScale) {
		scale = pScale;
	}

	public void c(float pRotation) {
		rotation = pRotation;
	}

	public void d(int pZIndex) {
		zIndex = pZIndex;
	}

	public void a(org.andengine.b.b.c pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public void a(org.andengine.c.a.f pModifier) {
		modifiers.add(pModifier);
	}

	/** Clears the entity modifiers, which stops a path where the entity stands. */
	public void y() {
		modifiers.clear();
	}

	public boolean contains(float pX, float pY) {
		return pX >= x && pX < x + width && pY >= y && pY < y + height;
	}

	public void onUpdate(float pSecondsElapsed) {
		for (org.andengine.c.a.f modifier : modifiers) {
			if (modifier.a(pSecondsElapsed, this)) {
				modifiers.remove(modifier);
			}
		}
		for (org.andengine.b.b.c handler : updateHandlers) {
			handler.a(pSecondsElapsed);
		}
	}
}
