package torbeMex;

/**
 * Reports events through the request queue: each event is posted at once.
 */
class JalteTra_2 implements torbeMex_2 {
    private final RequestQueue queue = new RequestQueue();
    private boolean enabled = true;

    JalteTra_2() {
        queue.init();
    }

    @Override
    public void M75N6Qx_birdsmash(String category, zenmeTra.melleno_2 dataEntity, boolean forceSend) {
        if (enabled) {
            queue.enqueue(category, dataEntity);
        }
    }

    @Override
    public void melleno(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void O2IwJcb_birdsmash() {
        queue.scheduleFlush(1);
    }

    @Override
    public void MeltaDex() {
        queue.scheduleFlush(1);
    }

    @Override
    public void ixbeTor() {
    }

    @Override
    public void onPause() {
        queue.scheduleFlush(1);
    }

    @Override
    public void onResume() {
    }
}
