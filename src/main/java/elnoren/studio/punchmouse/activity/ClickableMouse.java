/*
 * Mouse sprite whose touch handler reports to MousePunchActivity: on event code 0 it spawns blood
 * at the sprite position, calls addScore(false, 20) and spawns the minusRegion effect.
 */
package elnoren.studio.punchmouse.activity;

import org.andengine.a.c.a_2;

import elnoren.studio.punchmouse.settings.PunchSettings;
import elnoren.studio.punchmouse.sprite.MouseSprite;

class ClickableMouse extends MouseSprite{
	final MousePunchActivity activity;
ClickableMouse(MousePunchActivity activity1,final org.andengine.e.a.b engine_,final org.andengine.c.c.e scene_,int points_,int stage_,Boolean followPlayer_,Boolean bonus_,a_2 sound_,float pX_,float pY_,float width_,float height_,final org.andengine.opengl.c.c.c textureRegion_, org.andengine.opengl.d.e vertexBufferObject)
{
	super(engine_,scene_,points_,stage_,followPlayer_,bonus_,sound_,pX_,pY_,width_,height_,textureRegion_,vertexBufferObject);
	activity=activity1;
}
/**
 * Returns true for every event, so the event is consumed even when its code is not 0 and nothing
 * else happens.
 */
@Override
public boolean a(final org.andengine.d.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
{
	// action down
	if(pSceneTouchEvent.e()==0)
	{
		if(PunchSettings.soundOn)
		{
			activity.spawnBlood(this.u(), v());
			activity.addScore(false,20);
			// The effect is offset by +H()/2 on x and -I()/2 on y from the blood position; for
			// example u()=100, v()=200, H()=40 and I()=60 give (120, 170).
			activity.spawnEffect(this.u()+ this.H()/2f,this.v()- this.I()/2f,activity.minusRegion);
		}
		else
		{
			activity.spawnBlood(this.u(), this.v());
			activity.addScore(false,20);
			activity.spawnEffect(this.u()+ this.H()/2f,this.v()- this.I()/2f,activity.minusRegion);
		}
	}
	return true;
}

}
