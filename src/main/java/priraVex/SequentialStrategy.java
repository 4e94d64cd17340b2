/*
 * Tries URLs one at a time in score order, starting each next socket from a main-thread Handler
 * after a growing delay while earlier sockets keep running. The first socket to open wins, and
 * then pending launches are cancelled and every other started socket is cancelled with its slot
 * cleared. The winner's history entry gets a weight from its launch position, and the weights are
 * saved before RequestManager is told.
 */
package priraVex;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Response;
import okhttp3.WebSocketListener;
import okhttp3.WebSocket;

public class SequentialStrategy extends RequestStrategy {

    @Override
    String getName() {
        return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Position of the next slot to launch, advanced by the runnable after each launch.
     */
    private int nextIndex = 0;

    SequentialStrategy(RequestManager manager) {
        super(manager);
    }

    WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket call, Response response) {
            if (!done) {
                done = true;
                // Stops any further slot from launching once one has opened.
                mHandler.removeCallbacks(mRunnable);
                for (int i = 0; i < slots.length; i++) {
                    Slot slot = slots[i];
                    if (slot != null && slot.request != null) {
                        if (slot.request == call) {
                            winner = slot;
                            if (slot.index != 0) {
                                // Only later launches are weighted: index 1 gets 2 and index 2
                                // gets 5, while a winner at index 0 keeps 0.
                                slot.entry.setWeight(slot.index * 3 - 1);
                            }
                        } else {
                            slot.request.cancel();
                            // Cleared slots are skipped by checkAllFailed from then on.
                            slots[i] = null;
                        }
                    }
                }
                manager.save();
                manager.onResponse(SequentialStrategy.this, (RacingWebSocket) call, response);
            }
        }

        @Override
        public void onClosed(WebSocket call, int errcode, String message) {
            // Slots not launched yet do not count as failed, so an early failure lets the runnable
            // keep trying the rest.
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket call, Throwable e, Response response) {
            checkAllFailed();
        }
    };

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // With no slots, nothing is launched.
            if (nextIndex > slots.length - 1) {
                return;
            }
            Slot slot = slots[nextIndex];
            slot.index = nextIndex;
            slot.request = new RacingWebSocket(slot.url, listener);

            if (nextIndex >= slots.length - 1) {
                return;
            }
            nextIndex++;
            // The delay is computed after the increment, so slot 1 starts 2 s after slot 0, slot 2
            // another 3 s later and slot 3 another 4 s after that.
            mHandler.postDelayed(mRunnable, (nextIndex + 1) * 1000);
        }
    };

    @Override
    public void start() {
        super.start();
        // Runs directly so that slot 0 starts at once instead of waiting on the Handler.
        mRunnable.run();
    }
}
