/*
 * Makes ActivityC a child of whichever component lists this module, here ActivityRetainedC, and
 * binds ActivityC.Builder to the generic ActivityComponentBuilder that Hilt's activity manager
 * requests.
 */
package ir.zennetro.mybook.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyBookApplication_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
interface MyBookApplication_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(MyBookApplication_HiltComponents$ActivityC.Builder builder);
}
