package ir.zennetro.mybook.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ServiceComponent;

/**
 * Hilt entry point in the service component, used by Hilt_TextWidgetService to inject TextWidgetService's fields.
 */
@OriginatingElement(
    topLevelClass = TextWidgetService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TextWidgetService_GeneratedInjector {
  void injectTextWidgetService(TextWidgetService textWidgetService);
}
