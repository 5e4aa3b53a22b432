package ir.zennetro.mybook.booklist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_BookListFragment to inject BookListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = BookListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookListFragment_GeneratedInjector {
  void injectBookListFragment(BookListFragment bookListFragment);
}
