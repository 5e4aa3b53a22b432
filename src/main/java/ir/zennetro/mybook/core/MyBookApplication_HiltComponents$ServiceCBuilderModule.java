/*
 * Makes ServiceC a child of SingletonC, which lists this module, and binds ServiceC.Builder to the
 * generic ServiceComponentBuilder that Hilt's service manager requests.
 */
package ir.zennetro.mybook.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyBookApplication_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
interface MyBookApplication_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(MyBookApplication_HiltComponents$ServiceC.Builder builder);
}
