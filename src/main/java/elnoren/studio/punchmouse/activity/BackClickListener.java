/*
 * Click listener that routes a tap on the privacy screen's back image to the activity's own
 * onBackPressed.
 */
package elnoren.studio.punchmouse.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener{
	final MousePrivacyPolicyActivity activity;
	BackClickListener(MousePrivacyPolicyActivity activity1)
	{
		activity=activity1;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
