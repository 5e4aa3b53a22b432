/*
 * Stateless Dagger factory that serves the view-model key string from KeyModule, handing out one
 * shared instance.
 */
package ir.privazo.library.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class LibraryFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static LibraryFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is initialized on first access, creating the single instance lazily.
        return LibraryFilterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if provide returns null, which its constant string never
        // does.
        return Preconditions.checkNotNullFromProvides(LibraryFilterViewModel_HiltModules$KeyModule.provide());
    }

    public static final class InstanceHolder {
        private static final LibraryFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryFilterViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static LibraryFilterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
