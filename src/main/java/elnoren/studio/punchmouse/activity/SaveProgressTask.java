/*
 * AsyncTask that refills the activity's boomCharge. onPreExecute resets it to 0, then the
 * background loop adds 1 every 600 ms until it reaches 100, which takes about 60 s. Each value is
 * published to boomProgress.
 */
package elnoren.studio.punchmouse.activity;

import android.os.AsyncTask;

public class SaveProgressTask extends AsyncTask
{
	final MousePunchActivity activity;
	
	public SaveProgressTask(MousePunchActivity activity1)
	{
		super();
		activity=activity1;
	}
	protected Void runProgress(Void... params) {

		while (activity.boomCharge< 100) {
			activity.boomCharge++;

			// Passing an Integer[] directly makes it the varargs array itself, so the cast in
			// onProgressUpdate holds.
			publishProgress(new Integer[]{activity.boomCharge});

			try {
				Thread.sleep(600);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	protected void updateProgress(Integer... mydata) {
		activity.boomProgress.setProgress(mydata[0]);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return runProgress();
	}

	@Override
	protected void onPreExecute() {
		activity.boomCharge = 0;

		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		updateProgress((Integer[]) values);
	}
}
