// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.c.e;

/**
 * Animated sprite: shows one tile of a tiled region at a time. Every animate form loops: each
 * frame lasts its duration, and the listener hears the start, each frame change and each loop's end.
 */
public class a_2 extends e {
	private final org.andengine.opengl.c.c.c region;
	private volatile int tile;
	private long[] durations;
	private int[] frames;
	private b listener;
	private int frame;
	private int loop;
	private float elapsedMillis;

	public a_2(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		this(pX, pY, pTiledTextureRegion == null ? 0 : pTiledTextureRegion.tileWidth(),
				pTiledTextureRegion == null ? 0 : pTiledTextureRegion.tileHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public a_2(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		region = pTiledTextureRegion;
	}

	public org.andengine.opengl.c.c.c T() {
		return region;
	}

	public int V() {
		return tile;
	}

	public int W() {
		return region.i();
	}

	public void e(int pTileIndex) {
		tile = pTileIndex;
	}

	public void a(long pFrameDuration) {
		a(pFrameDuration, null);
	}

	public void a(long pFrameDuration, b pListener) {
		long[] each = new long[W()];
		java.util.Arrays.fill(each, pFrameDuration);
		animate(each, null, pListener);
	}

	public void a(long[] pFrameDurations, int[] pFrames) {
		animate(pFrameDurations, pFrames, null);
	}

	private void animate(long[] pFrameDurations, int[] pFrames, b pListener) {
		durations = pFrameDurations;
		frames = pFrames;
		listener = pListener;
		frame = 0;
		loop = 0;
		elapsedMillis = 0;
		tile = pFrames == null ? 0 : pFrames[0];
		if (listener != null) {
			listener.a(this, -1);
		}
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		long[] running = durations;
		if (running != null) {
			elapsedMillis += pSecondsElapsed * 1000;
			while (running == durations && elapsedMillis >= running[frame]) {
				elapsedMillis -= running[frame];
				int old = tile;
				frame = (frame + 1) % running.length;
				if (frame == 0 && listener != null) {
					listener.a(this, ++loop, -1);
				}
				if (running != durations) {
					break;
				}
				tile = frames == null ? frame : frames[frame];
				if (listener != null) {
					listener.b(this, old, tile);
				}
			}
		}
		super.onUpdate(pSecondsElapsed);
	}
}
