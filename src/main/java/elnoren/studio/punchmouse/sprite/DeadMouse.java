package elnoren.studio.punchmouse.sprite;

import android.os.Handler;
import android.os.Looper;

import org.andengine.c.e.a_2;

public class DeadMouse extends a_2{
	
	/**
	 * Bound to the main looper, so the expire message is handled on the UI thread.
	 */
	Handler handler= new DeadMouseHandler(this,Looper.getMainLooper());
	org.andengine.e.a.b scene;
	org.andengine.c.c.e listener;
	
	/**
	 * _turn is the delay in milliseconds before the dead mouse expires.
	 */
	public DeadMouse(org.andengine.e.a.b s_,org.andengine.c.c.e listener_,float pX_,float pY_,float player_x,float player_y,int _turn,org.andengine.opengl.c.c.c textureRegion_, org.andengine.opengl.d.e vertexBufferObject)
	{
		super(pX_,pY_,player_x,player_y,textureRegion_,vertexBufferObject);
		scene=s_;
		listener=listener_;
		// removes itself once the delay has passed
		handler.postDelayed(new DeadMouseExpireTask(this), _turn);
		
	}

}
