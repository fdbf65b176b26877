/*
 * Show listener that asks the game activity to display its end-of-game buttons as soon as the
 * dialog appears.
 */
package elnoren.studio.punchmouse.activity;

import android.content.DialogInterface;

class DialogShowListener implements DialogInterface.OnShowListener {
	final MousePunchActivity page;

	DialogShowListener(MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}

	@Override
	public void onShow(final DialogInterface dialog) {
		page.showEndButtons();
	}

}
