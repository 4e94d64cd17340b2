/*
 * Declares a closeable reader that takes a Welletra_2 and a byte count, returns a long and exposes
 * a timeout.
 */
package cysaBex;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {

    long read(Welletra_2 sink, long byteCount) throws IOException;

    tMkiifZ_birdsmash_2 timeout();

    @Override
    void close() throws IOException;
}
