/*
 * Implements Reporter by handing each event to a RequestQueue created and initialised with the
 * reporter, ignoring forceSend. uploadCached, sendNow and onPause each call scheduleFlush(1);
 * start and onResume do nothing.
 */
package torbeMex;

/**
 * Reports events through the request queue: each event is posted at once.
 */
class QueueReporter implements Reporter {
    private final RequestQueue queue = new RequestQueue();
    private boolean enabled = true;

    QueueReporter() {
        queue.init();
    }

    @Override
    public void send(String category, zenmeTra.JsonItem dataEntity, boolean forceSend) {
        // Events sent while disabled are dropped, not held for later.
        if (enabled) {
            queue.enqueue(category, dataEntity);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void uploadCached() {
        queue.scheduleFlush(1);
    }

    @Override
    public void sendNow() {
        queue.scheduleFlush(1);
    }

    @Override
    public void start() {
    }

    @Override
    public void onPause() {
        queue.scheduleFlush(1);
    }

    @Override
    public void onResume() {
    }
}
