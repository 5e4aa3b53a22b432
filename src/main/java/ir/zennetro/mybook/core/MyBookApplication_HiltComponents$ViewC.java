/*
 * Defines the view component that ActivityC parents through ViewCBuilderModule; with no modules
 * and no injector interfaces, no view type is injected through it.
 */
package ir.zennetro.mybook.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class MyBookApplication_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewComponentBuilder {
  }
}
