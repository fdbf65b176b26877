/*
 * Dismiss listener that hides the activity's menu and resume buttons, and does nothing if either
 * button is still null.
 */
package elnoren.studio.punchmouse.activity;

import android.content.DialogInterface;
import android.view.View;

class DialogDismissListener implements DialogInterface.OnDismissListener {
	final MousePunchActivity page;

	DialogDismissListener(MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		if (page.menuButton != null && page.resumeButton != null) {
			page.menuButton.setVisibility(View.GONE);
			page.resumeButton.setVisibility(View.GONE);
		}
	}
}
