package ir.privazo.library.fragment.bookmarkedbooks;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_BookmarkedBooksFragment to inject BookmarkedBooksFragment's fields.
 */
@OriginatingElement(
    topLevelClass = BookmarkedBooksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarkedBooksFragment_GeneratedInjector {
  void injectBookmarkedBooksFragment(BookmarkedBooksFragment bookmarkedBooksFragment);
}
