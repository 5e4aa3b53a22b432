package ir.zennetro.mybook.reader.epub.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SendQuoteFragment to inject SendQuoteFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SendQuoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendQuoteFragment_GeneratedInjector {
  void injectSendQuoteFragment(SendQuoteFragment sendQuoteFragment);
}
