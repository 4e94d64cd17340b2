/*
 * Tries the selector's slots one after another with growing delays, leaving earlier calls running,
 * and takes the first call to succeed. Launches are driven by mRunnable on a main-thread Handler;
 * the shared callback cancels the other calls, records a weight for the winner, saves the selector
 * and reports back to it.
 */
package ZalraNix;

import android.os.Handler;
import android.os.Looper;

import mj6ZNBU_birdsmash.Alraro_2;
import mj6ZNBU_birdsmash.LcqQUAz_birdsmash_2;
import mj6ZNBU_birdsmash.ywe4L9g_birdsmash_2;

/**
 * 交错请求
 */
public class StaggeredRequest extends BaseRequest {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Index of the next slot to launch; it only moves forward.
     */
    private int nextIndex = 0;

    StaggeredRequest(DomainSelector selector) {
        super(selector);
    }

    @Override
    String getName() {
        return Codec.Decoder.decode(new byte[]{}, "");
    }

    LcqQUAz_birdsmash_2 callback = new LcqQUAz_birdsmash_2() {
        @Override
        public void onSuccess(ywe4L9g_birdsmash_2 call, Alraro_2 response) {
            // Only the first success counts; successes from calls that are not yet cancelled are
            // ignored.
            if (resolved) return;
            resolved = true;
            // Removes any pending launch, so slots not yet started are never started.
            mHandler.removeCallbacks(mRunnable);
            // 其他的请求停了
            for (int i = 0; i < slots.length; i++) {
                Slot slot = slots[i];
                if (slot == null) continue;
                // Slots that were never launched have no call and are skipped instead of
                // cancelled.
                if (slot.call == null) continue;
                if (slot.call == call) {
                    chosenSlot = slot;
                    if (slot.index != 0) {
                        // A win by a later slot stores index*3-1, e.g. index 2 gives 5; a win by
                        // slot 0 leaves its weight as it was.
                        slot.weight.setWeight(slot.index * 3 - 1);
                    }
                } else {
                    slot.call.cancel();
                    slots[i] = null;
                }

            }

            selector.save();
            selector.onRequestSuccess(StaggeredRequest.this, (UrlCall) call, response);
        }

        @Override
        public void onFailure(ywe4L9g_birdsmash_2 call, int code, String msg) {
            onSlotFailed();
        }

        @Override
        public void onFailure(ywe4L9g_birdsmash_2 call, Throwable throwable, Alraro_2 response) {
            onSlotFailed();
        }
    };

    /**
     * 开始请求
     */
    @Override
    public void start() {
        super.start();
        // The first launch runs synchronously on the caller's thread; the rest come through the
        // Handler.
        mRunnable.run();
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (nextIndex > slots.length - 1) return;
            Slot slot = slots[nextIndex];
            slot.index = nextIndex;
            slot.call = new UrlCall(slot.url, callback);

            // Once the last slot is launched, no further launch is scheduled.
            if (nextIndex >= slots.length - 1) return;
            nextIndex++;
            // The delay grows with position: slot 1 starts 2000 ms after slot 0, and slot 2 starts
            // a further 3000 ms after slot 1.
            int delay = (nextIndex + 1) * 1000;
            mHandler.postDelayed(mRunnable, delay);
        }
    };


}
