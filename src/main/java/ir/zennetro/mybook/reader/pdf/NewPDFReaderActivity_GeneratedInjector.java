package ir.zennetro.mybook.reader.pdf;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component, used by Hilt_NewPDFReaderActivity to inject NewPDFReaderActivity's fields.
 */
@OriginatingElement(
    topLevelClass = NewPDFReaderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewPDFReaderActivity_GeneratedInjector {
  void injectNewPDFReaderActivity(NewPDFReaderActivity newPDFReaderActivity);
}
