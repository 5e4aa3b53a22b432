/*
 * A zero-argument Kotlin lambda that builds a new ProvidedValue on every invoke; INSTANCE is a
 * shared instance with arity 0.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NewInstanceFunction extends Lambda implements ValueProvider {

    public static final NewInstanceFunction INSTANCE = new NewInstanceFunction(0);

    public NewInstanceFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new ProvidedValue();
    }
}
