/*
 * Runs on the mouse's main-looper handler after a 1 delay for a struck bonus mouse, and sends
 * message 2, which posts ReattachSpriteRunnable.
 */
package elnoren.studio.punchmouse.sprite;

class SendMessageRunnable implements Runnable {

    final MouseUpdateHandler updateHandler;

    SendMessageRunnable (MouseUpdateHandler obj) {
        this.updateHandler = obj;
    }

    @Override
    public void run() {
        updateHandler.mouse.handler.sendMessage(updateHandler.mouse.handler.obtainMessage(2));
    }
}
