/*
 * Lets Compose ask whether a value can be saved by forwarding canBeSaved to
 * SavedStateHandle.Companion.validateValue.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Function;

public final class SavedStateValidator implements SaverScope, wn2 {
    public final SavedStateHandle.Companion companion;

    public SavedStateValidator(SavedStateHandle.Companion companion) {
        this.companion = companion;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new object describing validateValue on the stored companion is built on every call;
        // equals and hashCode both go through it.
        return new zn2(1, 0, SavedStateHandle.Companion.class, this.companion, "validateValue", "validateValue(Ljava/lang/Object;)Z");
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.companion.validateValue(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Only objects implementing both SaverScope and wn2 can compare equal.
        if (!(other instanceof SaverScope) || !(other instanceof wn2)) {
            result = false;
        } else {
            result = this.getFunctionDelegate().equals(((wn2) other).getFunctionDelegate());
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
