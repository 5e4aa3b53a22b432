/*
 * Factory that builds a new reader cache on each get call, fetching a context and reader settings
 * from its two suppliers at that moment.
 */
package unnamed;

import android.content.Context;

public final class ReaderCacheProvider implements ComponentFactory2 {
    public final Supplier2 contextProvider;
    public final Supplier2 settingsProvider;

    public ReaderCacheProvider(ContextProvider contextProvider, ReaderSettingsProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Object settings = this.settingsProvider.get();
        // A settings supplier that returns another type makes this cast throw ClassCastException.
        return new ReaderCache(context, (ReaderSettings) settings);
    }
}
