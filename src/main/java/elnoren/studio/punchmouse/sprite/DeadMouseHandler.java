/*
 * Handler running on the looper DeadMouse gives it, the main one. For message code 1 it hands the
 * engine a DeadMouseDetachTask; other codes are ignored, and any exception is printed.
 */
package elnoren.studio.punchmouse.sprite;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DeadMouseHandler extends Handler{

	final DeadMouse deadMouse;
	
	DeadMouseHandler(DeadMouse deadMouse,Looper looper)
	{
		super(looper);
		this.deadMouse=deadMouse;
	}
	
	@Override
	public void handleMessage(Message m)
	{
		switch(m.what)
		{
		case 1:
			try {
				deadMouse.engine.a(new DeadMouseDetachTask(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

}
