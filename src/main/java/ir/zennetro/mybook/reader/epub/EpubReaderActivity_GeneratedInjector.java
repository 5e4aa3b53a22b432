package ir.zennetro.mybook.reader.epub;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component, used by Hilt_EpubReaderActivity to inject EpubReaderActivity's fields.
 */
@OriginatingElement(
    topLevelClass = EpubReaderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EpubReaderActivity_GeneratedInjector {
  void injectEpubReaderActivity(EpubReaderActivity epubReaderActivity);
}
