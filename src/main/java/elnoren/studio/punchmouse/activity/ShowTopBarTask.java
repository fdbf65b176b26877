/*
 * Runnable that shows newScoreIcon with the slide_in_top animation and then sets bestRecorded; an
 * exception in either view call means the flag is not set.
 */
package elnoren.studio.punchmouse.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import elnoren.studio.punchmouse.R;

class ShowTopBarTask implements Runnable{
final MousePunchActivity activity;

ShowTopBarTask(MousePunchActivity activity)
{
	this.activity=activity;
}

@Override
public void run() {
	try {
		activity.newScoreIcon.setVisibility(View.VISIBLE);
		activity.newScoreIcon.setAnimation(AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.slide_in_top));
		activity.bestRecorded=true;
	} catch (Exception e) {
		e.printStackTrace();
	}
}

}
