// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.e.a;

import android.app.Activity;

/**
 * Game activity base: owns the engine J, runs its frame loop while resumed, and asks the game for
 * its engine options i(), resources l() and scene d().
 */
public abstract class b extends Activity {
	public org.andengine.b.d J;

	public abstract org.andengine.b.c.b i();

	protected abstract void l();

	protected abstract org.andengine.c.c.e d();

	/** Runs the task on the engine's next frame. */
	public void a(Runnable pRunnable) {
		J.a(pRunnable);
	}

	public org.andengine.opengl.d.e w() {
		return J.g();
	}

	public org.andengine.opengl.c.e x() {
		return J.h();
	}

	public org.andengine.a.d y() {
		return J.soundManager;
	}

	public org.andengine.a.d z() {
		return J.musicManager;
	}

	@Override
	protected void onResume() {
		super.onResume();
		J.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		J.stop();
	}
}
