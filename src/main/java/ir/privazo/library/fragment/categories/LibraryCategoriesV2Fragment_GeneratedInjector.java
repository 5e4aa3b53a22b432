package ir.privazo.library.fragment.categories;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_LibraryCategoriesV2Fragment to inject LibraryCategoriesV2Fragment's fields.
 */
@OriginatingElement(
    topLevelClass = LibraryCategoriesV2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryCategoriesV2Fragment_GeneratedInjector {
  void injectLibraryCategoriesV2Fragment(LibraryCategoriesV2Fragment libraryCategoriesV2Fragment);
}
