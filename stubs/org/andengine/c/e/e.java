// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.e;

import org.andengine.c.c_2;

/** Sprite: an entity the size of its texture region that can be a touch area. */
public class e extends c_2 implements org.andengine.c.c.d {
	private final org.andengine.opengl.d.e vertexBufferObjectManager;

	public e(float pX, float pY, org.andengine.opengl.c.c.d pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.width, pTextureRegion.height, pVertexBufferObjectManager);
	}

	protected e(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
		vertexBufferObjectManager = pVertexBufferObjectManager;
	}

	public org.andengine.opengl.d.e M() {
		return vertexBufferObjectManager;
	}

	/** Whether the two bounding boxes overlap. */
	public boolean a(e pOther) {
		return x < pOther.x + pOther.width && pOther.x < x + width && y < pOther.y + pOther.height && pOther.y < y + height;
	}

	public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
