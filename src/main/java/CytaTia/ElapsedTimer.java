package CytaTia;

import IxviNo.Welletra_2;
import IxviNo.melleno_2;

public class ElapsedTimer implements Welletra_2 {
    private static ElapsedTimer instance;

    public ElapsedTimer() {

    }

    public void init() {
        start(now());
    }

    @Override
    public void melleno(melleno_2 type, Object data) {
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
        offset = now() - startTime;
    }

    public long elapsed() {
        return now() - offset;
    }


}
