/*
 * Makes ViewWithFragmentC a child of FragmentC, which lists this module, and binds its Builder to
 * the ViewWithFragmentComponentBuilder that Hilt's view manager requests.
 */
package ir.zennetro.mybook.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyBookApplication_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
interface MyBookApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(MyBookApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
