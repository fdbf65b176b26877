/*
 * Click handler that closes the fail dialog, plays the kick sound through playSoundIfOn, and then
 * leaves through onBackPressed.
 */
package elnoren.studio.punchmouse.activity;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final MousePunchActivity page;
	ExitClickListener(MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}
	@Override
	public void onClick(View v) {
		page.failDialog.dismiss();
		page.playSoundIfOn(page.kickSound);
		page.onBackPressed();
	}

}
