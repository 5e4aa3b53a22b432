/*
 * Wraps a ValueProvider as a zero-argument Kotlin lambda whose result depends on a fixed case
 * index. Index 0 returns the wrapped File only if its extension matches the Preferences
 * serializer's. Index 9 runs the provider for its effect and returns Sentinel.INSTANCE. Indices 1
 * to 8 and 10 to 19 return the provider's value cast to ViewModelStoreOwner through invokeOwner.
 * Any other index returns the value as a List, falling back to an empty list on
 * SSLPeerUnverifiedException.
 */
package unnamed;

import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DeferredProvider extends Lambda implements ValueProvider {
    /**
     * Set at construction and never changed; it selects the branch taken on every invoke.
     */
    public final int caseIndex;
    public final ValueProvider function;

    public DeferredProvider(ValueProvider valueProvider, int i) {
        // The Lambda base gets arity 0, matching the argument-less invoke.
        super(0);
        this.caseIndex = i;
        this.function = valueProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Object invoke = this.function.invoke();
                String name = ((File) invoke).getName();
                // The text StringUtil.extensionOf derives from the file name is compared with
                // PreferencesSerializer.fileExtension; a mismatch throws instead of returning the
                // file.
                name = StringUtil.extensionOf(name, "");
                PreferencesSerializer preferencesSerializer = PreferencesSerializer.INSTANCE;
                // Intrinsics.areEqual compares with equals and accepts null on either side.
                if (Intrinsics.areEqual(name, PreferencesSerializer.fileExtension)) {
                    return invoke;
                }
                // The message embeds the file's full path through File.toString, not just its
                // name.
                throw new IllegalStateException(("File extension for file: " + ((File) invoke) + " does not match required extension for Preferences file: " + PreferencesSerializer.fileExtension).toString());
            case 1:
                return invokeOwner();
            case 2:
                return invokeOwner();
            case 3:
                return invokeOwner();
            case 4:
                return invokeOwner();
            case 5:
                return invokeOwner();
            case 6:
                return invokeOwner();
            case 7:
                return invokeOwner();
            case 8:
                return invokeOwner();
            case 9:
                // The provider's value is discarded; this index always yields the shared
                // Sentinel.INSTANCE.
                this.function.invoke();
                return Sentinel.INSTANCE;
            case 10:
                return invokeOwner();
            case 11:
                return invokeOwner();
            case 12:
                return invokeOwner();
            case 13:
                return invokeOwner();
            case 14:
                return invokeOwner();
            case 15:
                return invokeOwner();
            case 16:
                return invokeOwner();
            case 17:
                return invokeOwner();
            case 18:
                return invokeOwner();
            case 19:
                return invokeOwner();
            default:
                try {
                    // invoke() may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Reached for any index outside 0 to 19, negatives included. The cast is
                    // unchecked, so a non-List value fails with a ClassCastException that this
                    // catch does not handle.
                    return (List) this.function.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    return CollectionsKt.emptyList();
                }
        }
    }

    /**
     * Every branch performs the same cast, and index 19 falls to the default. A value that is not
     * a ViewModelStoreOwner throws ClassCastException.
     */
    public final ViewModelStoreOwner invokeOwner() {
        switch (this.caseIndex) {
            case 1:
                return (ViewModelStoreOwner) this.function.invoke();
            case 2:
                return (ViewModelStoreOwner) this.function.invoke();
            case 3:
                return (ViewModelStoreOwner) this.function.invoke();
            case 4:
                return (ViewModelStoreOwner) this.function.invoke();
            case 5:
                return (ViewModelStoreOwner) this.function.invoke();
            case 6:
                return (ViewModelStoreOwner) this.function.invoke();
            case 7:
                return (ViewModelStoreOwner) this.function.invoke();
            case 8:
                return (ViewModelStoreOwner) this.function.invoke();
            case 10:
                return (ViewModelStoreOwner) this.function.invoke();
            case 11:
                return (ViewModelStoreOwner) this.function.invoke();
            case 12:
                return (ViewModelStoreOwner) this.function.invoke();
            case 13:
                return (ViewModelStoreOwner) this.function.invoke();
            case 14:
                return (ViewModelStoreOwner) this.function.invoke();
            case 15:
                return (ViewModelStoreOwner) this.function.invoke();
            case 16:
                return (ViewModelStoreOwner) this.function.invoke();
            case 17:
                return (ViewModelStoreOwner) this.function.invoke();
            case 18:
                return (ViewModelStoreOwner) this.function.invoke();
            default:
                return (ViewModelStoreOwner) this.function.invoke();
        }
    }
}
