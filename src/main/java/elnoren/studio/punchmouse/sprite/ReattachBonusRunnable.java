/*
 * Posted to the engine when a bonus mouse's V() is 24, and passes the mouse first to scene.b, cast
 * to d, then to scene.c.
 */
package elnoren.studio.punchmouse.sprite;

class ReattachBonusRunnable implements Runnable {

    final MouseUpdateHandler updateHandler;

    ReattachBonusRunnable (MouseUpdateHandler obj) {
        this.updateHandler = obj;
    }


    @Override
    public void run() {
        updateHandler.mouse.scene.b((org.andengine.c.c.d) updateHandler.mouse);
        updateHandler.mouse.scene.c(updateHandler.mouse);
    }
}
