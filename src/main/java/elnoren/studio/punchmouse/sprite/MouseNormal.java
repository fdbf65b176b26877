package elnoren.studio.punchmouse.sprite;

/**
 * Same frame check as BloodFrameWatcher, but for TouchEffect.
 */
class MouseNormal implements org.andengine.b.b.c{
final TouchEffect sprite;
private final int scount;

MouseNormal(TouchEffect mouseSprite,int i)
{
	sprite=mouseSprite;
	scount=i;
}
	@Override
	public void a(float f) {
		if(sprite.V()==scount)
		{
			sprite.scene.a(new MouseBomb(this));
		}
	}

}
