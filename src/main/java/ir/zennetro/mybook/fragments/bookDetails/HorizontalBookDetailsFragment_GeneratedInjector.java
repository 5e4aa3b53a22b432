package ir.zennetro.mybook.fragments.bookDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_HorizontalBookDetailsFragment to inject HorizontalBookDetailsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = HorizontalBookDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HorizontalBookDetailsFragment_GeneratedInjector {
  void injectHorizontalBookDetailsFragment(HorizontalBookDetailsFragment horizontalBookDetailsFragment);
}
