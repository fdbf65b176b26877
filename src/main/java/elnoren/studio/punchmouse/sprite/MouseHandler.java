package elnoren.studio.punchmouse.sprite;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MouseHandler extends Handler {

    final MouseSprite mouse;

    MouseHandler (MouseSprite obj, Looper looper) {
        super(looper);
        this.mouse=obj;

    }

    public void handleMessage(Message msg) {
        // Message 1 queues HitTask on the engine after 300 ms and every 300 ms after that. Message 2
        // posts the reattach. Other codes are ignored.
        switch(msg.what) {
            case 1:
                mouse.timer.schedule(new UpdateThreadTimerTask(mouse.engine, new HitTask(this)),300,300);

                break;
            case 2:
                mouse.engine.a(new ReattachSpriteRunnable(this));
                break;

        }
    }
}
