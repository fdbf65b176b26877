package elnoren.studio.punchmouse.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import elnoren.studio.punchmouse.R;

/**
 * Unlike ShowTopBarTask, this leaves bestRecorded untouched; failures are only logged.
 */
class HideTopBarTask implements Runnable{
final MousePunchActivity activity;

HideTopBarTask(MousePunchActivity activity)
{
	this.activity=activity;
}

@Override
public void run() {
	try {
		activity.newScoreIcon.setVisibility(View.GONE);
		activity.newScoreIcon.setAnimation(AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.slide_out_left));
	} catch (Exception e) {
		e.printStackTrace();
	}
}

}
