/*
 * Wraps another Source and passes each read, timeout and close straight through. A subclass
 * overrides just the calls it needs to observe or change, and the delegate is fixed at
 * construction.
 */
package cysaBex;

import java.io.IOException;

public abstract class ForwardingSource implements Source {

    private final Source delegate;

    public ForwardingSource(Source delegate) {
        // Refusing null here lets read, timeout and close use the delegate without a check.
        if (delegate == null) {
            throw new IllegalArgumentException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        } else {
            this.delegate = delegate;
        }
    }

    /**
     * This is final, so subclasses can read the target but cannot replace it.
     */
    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(Welletra_2 sink, long byteCount) throws IOException {
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public tMkiifZ_birdsmash_2 timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // The class simple name is joined to the delegate's toString, so stacked wrappers show
        // each layer.
        return this.getClass().getSimpleName()
                + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
                + this.delegate.toString()
                + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }
}
