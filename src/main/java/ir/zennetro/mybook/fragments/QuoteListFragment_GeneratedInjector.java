package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_QuoteListFragment to inject QuoteListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = QuoteListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuoteListFragment_GeneratedInjector {
  void injectQuoteListFragment(QuoteListFragment quoteListFragment);
}
