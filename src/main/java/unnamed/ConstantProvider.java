package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument function over one captured value. Kind 20 returns the value itself (the seed of a
 * generated sequence). Every other kind is the store producer of a `by viewModels()` delegate: the
 * value is the lazy owner, and the owner's ViewModelStore is returned.
 */
public final class ConstantProvider extends Lambda implements Function0 {
    public final Object value;
    public final int kind;

    public ConstantProvider(Object value, int kind) {
        super(0);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 20) {
            return value;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) value).getValue();
        return owner.getViewModelStore();
    }
}
