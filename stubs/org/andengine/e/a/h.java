// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.e.a;

import android.os.Bundle;

/**
 * Game activity with its own layout j(), in which the view o() is the render view. onCreate makes
 * the engine, sets the layout, then calls i(), l() and d() in that order.
 */
public abstract class h extends b {
	protected abstract int j();

	protected abstract int o();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		J = new org.andengine.b.d(i());
		setContentView(j());
		J.setRenderView(findViewById(o()));
		l();
		J.a(d());
	}
}
