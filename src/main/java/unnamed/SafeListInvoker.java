/*
 * Zero-argument function wrapper whose result depends on kind. Kind 0 calls the wrapped function
 * and returns its List, substituting EmptyItemList when the call throws
 * SSLPeerUnverifiedException. Every other kind calls the function only for its effects and returns
 * UnitResult.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.internal.Lambda;

public final class SafeListInvoker extends Lambda implements NullaryFunction {
    public final int kind;
    public final Lambda source;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                ((NullaryFunction)this.source).invoke();
                return UnitResult.INSTANCE;
            }
            case 0: {
                List d;
                try {
                    // lets the checked exception be caught; the delegate may throw it undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException)null;
                    }
                    return (List)((NullaryFunction)this.source).invoke();
                }
                catch (SSLPeerUnverifiedException ex) {
                    // Only a peer-verification failure becomes an empty list, and any other
                    // exception from the wrapped function still propagates.
                    d = EmptyItemList.INSTANCE;
                    return d;
                }
            }
        }
    }

    public SafeListInvoker(final NullaryFunction function0, final int kind) {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
        this.kind = kind;
        // Both branches store the same function, so only kind decides what invoke returns.
        switch (kind) {
            default: {
                this.source = (Lambda)function0;
                break;
            }
            case 1: {
                this.source = (Lambda)function0;
                break;
            }
        }
    }
}
