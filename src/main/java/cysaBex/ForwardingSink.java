/*
 * Wraps another bralaRa_2 and hands every call to it unchanged. A subclass overrides only the
 * methods it wants to intercept, and all others keep forwarding. The wrapped target is fixed at
 * construction and is reachable through delegate().
 */
package cysaBex;

import java.io.IOException;

public abstract class ForwardingSink implements bralaRa_2 {

    private final bralaRa_2 delegate;

    public ForwardingSink(bralaRa_2 delegate) {
        // A null delegate is rejected here, so every forwarding method below can call it without
        // checking.
        if (delegate == null) {
            throw new IllegalArgumentException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        } else {
            this.delegate = delegate;
        }
    }

    /**
     * This is final, so subclasses can reach the wrapped target but cannot swap it.
     */
    public final bralaRa_2 delegate() {
        return this.delegate;
    }

    @Override
    public void melleno(Welletra_2 source, long byteCount) throws IOException {
        this.delegate.melleno(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public tMkiifZ_birdsmash_2 dtE4e2r_birdsmash() {
        return this.delegate.dtE4e2r_birdsmash();
    }

    @Override
    public void close() throws IOException {
        // Closing the wrapper closes the delegate, because the wrapper holds nothing of its own to
        // release.
        this.delegate.close();
    }

    @Override
    public String toString() {
        // The subclass's simple name is joined to the delegate's own toString, so nested wrappers
        // print as a chain.
        return this.getClass().getSimpleName()
                + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
                + this.delegate.toString()
                + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }
}
