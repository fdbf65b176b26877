package elnoren.studio.punchmouse.sprite;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DeadMouseHandler extends Handler{

	final DeadMouse deadMouse;
	
	DeadMouseHandler(DeadMouse menMouse,Looper looper)
	{
		super(looper);
		deadMouse=menMouse;
	}
	
	@Override
	public void handleMessage(Message m)
	{
		switch(m.what)
		{
		// Only message 1, sent by DeadMouseExpireTask, is acted on; other codes are ignored.
		case 1:
			try {
				deadMouse.scene.a(new DeadMouseDetachTask(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

}
