package ir.zennetro.mybook.reader.epub.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_EpubNoteDialogFragment to inject EpubNoteDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = EpubNoteDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EpubNoteDialogFragment_GeneratedInjector {
  void injectEpubNoteDialogFragment(EpubNoteDialogFragment epubNoteDialogFragment);
}
