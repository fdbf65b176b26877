package elnoren.studio.punchmouse.sprite;

/**
 * Called with f, which is ignored; only the frame comparison matters.
 */
class BloodFrameWatcher implements org.andengine.b.b.c{
final Blood sprite;
private final int scount;

BloodFrameWatcher(Blood mouseSprite,int i)
{
	sprite=mouseSprite;
	scount=i;
}
	@Override
	public void a(float f) {
		if(sprite.V()==scount)
		{
			sprite.scene.a(new BloodDetachTask(this));
		}
	}

}
