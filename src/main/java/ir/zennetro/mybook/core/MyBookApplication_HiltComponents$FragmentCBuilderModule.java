/*
 * Makes FragmentC a child of ActivityC, which lists this module, and binds FragmentC.Builder to
 * the generic FragmentComponentBuilder that Hilt's fragment manager requests.
 */
package ir.zennetro.mybook.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyBookApplication_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
interface MyBookApplication_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bind(MyBookApplication_HiltComponents$FragmentC.Builder builder);
}
