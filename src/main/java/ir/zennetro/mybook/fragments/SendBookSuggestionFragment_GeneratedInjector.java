package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SendBookSuggestionFragment to inject SendBookSuggestionFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SendBookSuggestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendBookSuggestionFragment_GeneratedInjector {
  void injectSendBookSuggestionFragment(SendBookSuggestionFragment sendBookSuggestionFragment);
}
