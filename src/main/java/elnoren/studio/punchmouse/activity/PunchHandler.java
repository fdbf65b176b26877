/*
 * Android Handler subclass that holds the game activity and overrides no methods.
 */
package elnoren.studio.punchmouse.activity;

import android.os.Handler;

class PunchHandler extends Handler {
	final MousePunchActivity page;

	PunchHandler(MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}
}
