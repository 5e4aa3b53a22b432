package ir.zennetro.mybook.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point in the application component, used by Hilt_TextWidgetProvider to inject TextWidgetProvider's fields.
 */
@OriginatingElement(
    topLevelClass = TextWidgetProvider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TextWidgetProvider_GeneratedInjector {
  void injectTextWidgetProvider(TextWidgetProvider textWidgetProvider);
}
