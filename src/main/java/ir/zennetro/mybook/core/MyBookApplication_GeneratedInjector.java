package ir.zennetro.mybook.core;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point in the application component, used by Hilt_MyBookApplication to inject MyBookApplication's fields.
 */
@OriginatingElement(
    topLevelClass = MyBookApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyBookApplication_GeneratedInjector {
  void injectMyBookApplication(MyBookApplication myBookApplication);
}
