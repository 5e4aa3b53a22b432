/*
 * Makes ActivityRetainedC a child of SingletonC, which lists this module, and binds its Builder to
 * the generic ActivityRetainedComponentBuilder that Hilt's retained-component manager requests.
 */
package ir.zennetro.mybook.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyBookApplication_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
interface MyBookApplication_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(MyBookApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
