/*
 * Races a connection to every URL at once: start opens a RacingWebSocket per slot, and all of them
 * share one listener. The first socket to open becomes the winner and is passed to RequestManager
 * straight away, while later opens are only ranked by arrival. tryFinish waits until the sockets
 * settle, then writes a weight into each slot's new history entry from that ranking, cancels the
 * losers and saves the weights.
 */
package priraVex;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocketListener;
import okhttp3.WebSocket;

public class ParallelStrategy extends RequestStrategy {

    /**
     * Arrival counter, so the first socket to open gets order 1.
     */
    private int responseSeq = 0;
    private int responseCount;
    /**
     * Set once by tryFinish so that weights are written and losers cancelled a single time.
     */
    private boolean finished;

    @Override
    String getName() {
        return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }

    ParallelStrategy(RequestManager manager) {
        super(manager);
    }

    WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket call, Response response) {
            for (int i = 0; i < slots.length; i++) {
                Slot slot = slots[i];
                if (slot != null && slot.request != null) {
                    if (slot.request == call) {
                        responseCount++;
                        // order stays 0 for a slot that never opens, which leaves its history
                        // entry at weight 0.
                        slot.order = ++responseSeq;
                        if (!done) {
                            done = true;
                            winner = slot;
                            manager.onResponse(ParallelStrategy.this, (RacingWebSocket) call, response);
                        }
                    }
                }
            }
            tryFinish();
        }

        @Override
        public void onClosed(WebSocket call, int errcode, String message) {
            tryFinish();
            checkAllFailed();

        }

        @Override
        public void onFailure(WebSocket call, Throwable e, @Nullable Response response) {
            tryFinish();
            checkAllFailed();
        }
    };


    private void tryFinish() {
        if (finished) {
            return;
        }
        int running = 0;
        for (Slot slot : slots) {
            if (slot.request.getState() == RacingWebSocket.State.fmnHBGD_birdsmash) {
                running++;
            }
        }
        // Ends once a winner exists and at most one socket is still in the fmnHBGD_birdsmash
        // state, or when no socket is in that state.
        if ((done && running <= 1) || running == 0) {
            finished = true;
            for (Slot slot : slots) {
                // With 3 slots that all open (responseCount 3), order 1 gets 6-1-3-1 = 1 and order
                // 2 gets 0, and order 3 equals slots.length so it is skipped. If only two open,
                // orders 1 and 2 get 2 and 1.
                if (slot.order != 0 && slot.order != slots.length) {
                    slot.entry.setWeight(slots.length * 2 - slot.order - responseCount - 1);
                }
                if (slot != winner) {
                    slot.request.cancel();
                }
            }
            manager.save();
        }
    }

    @Override
    public void start() {
        super.start();
        for (Slot slot : slots) {
            slot.request = new RacingWebSocket(slot.url, listener);
        }
    }
}
