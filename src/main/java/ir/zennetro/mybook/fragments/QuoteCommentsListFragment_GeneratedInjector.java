package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_QuoteCommentsListFragment to inject QuoteCommentsListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = QuoteCommentsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuoteCommentsListFragment_GeneratedInjector {
  void injectQuoteCommentsListFragment(QuoteCommentsListFragment quoteCommentsListFragment);
}
