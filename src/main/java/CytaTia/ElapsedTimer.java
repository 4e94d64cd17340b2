/*
 * Keeps a clock that advances from a chosen starting time at the rate of the local clock.
 */
package CytaTia;

import IxviNo.EventListener;
import IxviNo.BusEvent;

public class ElapsedTimer implements EventListener {
    private static ElapsedTimer instance;

    public ElapsedTimer() {

    }

    /**
     * Starts from the current local time, so offset is about zero and elapsed() tracks the local
     * clock.
     */
    public void init() {
        start(now());
    }

    @Override
    public void onEvent(BusEvent type, Object data) {
    }

    public static ElapsedTimer getInstance() {
        if (instance == null) {
            instance = new ElapsedTimer();
        }
        return instance;
    }


    private long now() {
        return System.currentTimeMillis();
    }

    private long startTime;

    private long offset = 0;


    // Stores the difference between the local clock and the given time
    public void start(long serverTimeOffset) {
        startTime = serverTimeOffset;
        // Example: start(1000) when the local clock reads 5000 gives offset 4000, so 300 ms later
        // elapsed() returns 5300 - 4000 = 1300.
        offset = now() - startTime;
    }

    public long elapsed() {
        return now() - offset;
    }


}
