/*
 * Runnable that passes the handler's DeadMouse to that mouse's own scene's c method.
 */
package elnoren.studio.punchmouse.sprite;

class DeadMouseDetachTask implements Runnable{

	final DeadMouseHandler handler;
	
	DeadMouseDetachTask(DeadMouseHandler handler)
	{
		this.handler=handler;
	}
	
	@Override
	public void run() {
		handler.deadMouse.scene.c(handler.deadMouse);

	}

}
