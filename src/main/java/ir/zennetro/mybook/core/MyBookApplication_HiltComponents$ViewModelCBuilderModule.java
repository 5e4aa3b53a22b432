/*
 * Makes ViewModelC a child of ActivityRetainedC, which lists this module, and binds
 * ViewModelC.Builder to the ViewModelComponentBuilder that HiltViewModelFactory requests.
 */
package ir.zennetro.mybook.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyBookApplication_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
interface MyBookApplication_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(MyBookApplication_HiltComponents$ViewModelC.Builder builder);
}
