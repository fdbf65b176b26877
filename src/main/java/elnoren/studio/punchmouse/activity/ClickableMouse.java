package elnoren.studio.punchmouse.activity;

import org.andengine.a.c.a_2;

import elnoren.studio.punchmouse.settings.PunchSettings;
import elnoren.studio.punchmouse.sprite.MouseSprite;

/**
 * Mouse that costs points when tapped instead of when hit.
 */
class ClickableMouse extends MouseSprite{
	final MousePunchActivity activity;
ClickableMouse(MousePunchActivity activity1,final org.andengine.e.a.b s_,final org.andengine.c.c.e listener_,int points_,int turn_,Boolean bonus_,Boolean followPlayer_,a_2 followObject,float pX_,float pY_,float player_x,float player_y,final org.andengine.opengl.c.c.c textureRegion_, org.andengine.opengl.d.e vertexBufferObject)
{
	super(s_,listener_,points_,turn_,bonus_,followPlayer_,followObject,pX_,pY_,player_x,player_y,textureRegion_,vertexBufferObject);
	activity=activity1;
}
@Override
public boolean a(final org.andengine.d.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
{
	// action down
	if(pSceneTouchEvent.e()==0)
	{
		// Both branches do the same work, so soundOn does not change the outcome.
		if(PunchSettings.soundOn)
		{
			activity.spawnBlood(this.u(), v());
			activity.addScore(false,20);
			activity.spawnEffect(this.u()+ this.H()/2f,this.v()- this.I()/2f,activity.minusRegion);
		}
		else
		{
			activity.spawnBlood(this.u(), this.v());
			activity.addScore(false,20);
			activity.spawnEffect(this.u()+ this.H()/2f,this.v()- this.I()/2f,activity.minusRegion);
		}
	}
	// Returns true for every event, down or not.
	return true;
}

}
