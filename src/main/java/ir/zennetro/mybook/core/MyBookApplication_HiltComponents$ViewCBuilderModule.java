/*
 * Makes ViewC a child of ActivityC and binds ViewC.Builder to the ViewComponentBuilder that Hilt's
 * view manager requests.
 */
package ir.zennetro.mybook.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyBookApplication_HiltComponents$ViewC.class
)
@DisableInstallInCheck
interface MyBookApplication_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(MyBookApplication_HiltComponents$ViewC.Builder builder);
}
