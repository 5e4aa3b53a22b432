package ir.zennetro.mybook.reader.epub.ui.shareText;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SharedTextFragment to inject SharedTextFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SharedTextFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SharedTextFragment_GeneratedInjector {
  void injectSharedTextFragment(SharedTextFragment sharedTextFragment);
}
