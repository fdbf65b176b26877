/*
 * Checks one mouse against the activity's current explosion on each a(float) call, and the
 * argument is unused. A mouse whose centre lies within two thirds of explosion.H() of the
 * explosion point, that is not busy and that follows the player, is scored, marked busy and
 * removed.
 */
package elnoren.studio.punchmouse.activity;

import elnoren.studio.punchmouse.sprite.MouseSprite;

class MouseHitUpdater implements org.andengine.b.b.c{
final MouseSprite ms;
final MousePunchActivity activity;

MouseHitUpdater(MousePunchActivity activity1,MouseSprite mouseSprite)
{
	ms=mouseSprite;
	activity=activity1;
}
	@Override
	public void a(float f) {
		if(activity.explosion!=null)
		{
			// For example, H() = 90 gives a reach of 60, so a centre 59 away counts and one 61
			// away does not.
			if(ms.distanceBetween(ms.getCenterX(), ms.getCenterY(), activity.explosion.a(), activity.explosion.b())<=(activity.explosion.H()*2/3.0f))
			{
				
				if(ms.isBusy() == false)
				{
					if(ms.isFollowPlayer()==true)
					{
						if(ms.isBonus()==true)
						{
							// Bonus mice explode instead of leaving a dead one.
							activity.spawnExplosion(ms.u(),ms.v());
							activity.addScore(true,10);
							activity.spawnEffect(ms.u(), ms.v(), activity.plus10Region);
						}
						else
						{
							activity.spawnDeadMouse(ms.getPoints(), 0, ms.getDepthScale(), ms.u(), ms.v());
							activity.addScore(true,10);
							activity.spawnEffect(ms.u(), ms.v(), activity.plus10Region);
						}
						
						// Marking the mouse busy before removing it makes later calls skip it.
						ms.setBusy(true);
						activity.playSoundIfOn(activity.popSound);
						activity.removeMouse(ms);
					}
					
					// drop mice that are already being handled
					while(activity.mouseIterator.hasNext())
					{
						MouseSprite other = activity.mouseIterator.next();
		             	if(other.isBusy()==true)
		             	{
		             		activity.mouseIterator.remove();
		             	}
					}
				}
			}
		}
	}

}
