/*
 * Adds center getters that add half of H() to u() and half of I() to v().
 */
package elnoren.studio.punchmouse.sprite;

import org.andengine.c.e.a_2;

public class CenteredSprite extends a_2 {

    public float getCenterX() {
        return super.u()+this.H()/2;
    }

    public float getCenterY() {
        return super.v()+this.I()/2;
    }

    // Constructor
    protected CenteredSprite() {
        super(0,0,null,null);
    }
}
