package elnoren.studio.punchmouse.sprite;

import android.os.Handler;
import android.os.Looper;

import org.andengine.c.e.a_2;

public class DeadMouse extends a_2{
	
	/**
	 * Bound to the main looper, so the expire message is handled on the UI thread.
	 */
	Handler handler= new DeadMouseHandler(this,Looper.getMainLooper());
	org.andengine.e.a.b engine;
	org.andengine.c.c.e scene;
	
	/**
	 * expireDelay_ is the delay in milliseconds before the dead mouse expires.
	 */
	public DeadMouse(org.andengine.e.a.b engine_,org.andengine.c.c.e scene_,float pX_,float pY_,float width_,float height_,int expireDelay_,org.andengine.opengl.c.c.c textureRegion_, org.andengine.opengl.d.e vertexBufferObject)
	{
		super(pX_,pY_,width_,height_,textureRegion_,vertexBufferObject);
		engine=engine_;
		scene=scene_;
		// removes itself once the delay has passed
		handler.postDelayed(new DeadMouseExpireTask(this), expireDelay_);
		
	}

}
