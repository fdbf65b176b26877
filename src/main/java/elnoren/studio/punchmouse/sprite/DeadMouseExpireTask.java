/*
 * Posted with the expiry delay; when it runs it sends message code 1 to the mouse's handler, which
 * DeadMouseHandler acts on.
 */
package elnoren.studio.punchmouse.sprite;

class DeadMouseExpireTask implements Runnable{

	final DeadMouse deadMouse;
	
	DeadMouseExpireTask(DeadMouse deadMouse)
	{
		this.deadMouse=deadMouse;
	}
	
	@Override
	public void run()
	{
		deadMouse.handler.sendMessage(deadMouse.handler.obtainMessage(1));
	}
}
