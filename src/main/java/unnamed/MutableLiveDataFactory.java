/*
 * A Kotlin no-argument function whose invoke returns a new, empty MutableLiveData on every call;
 * FACTORY is one shared instance with arity 0.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MutableLiveDataFactory extends Lambda implements Function0 {

    public static final MutableLiveDataFactory FACTORY = new MutableLiveDataFactory(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    public MutableLiveDataFactory(int i) {
        super(i);
    }
}
