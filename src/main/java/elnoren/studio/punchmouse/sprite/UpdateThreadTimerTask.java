package elnoren.studio.punchmouse.sprite;

import java.util.TimerTask;

/**
 * Each time the timer fires, queues the task on the engine's update thread.
 */
class UpdateThreadTimerTask extends TimerTask {

    final org.andengine.e.a.b engine;
    final Runnable task;

    UpdateThreadTimerTask(org.andengine.e.a.b pEngine, Runnable pTask) {
        this.engine = pEngine;
        this.task = pTask;
    }

    @Override
    public void run() {
        engine.a(task);
    }
}
