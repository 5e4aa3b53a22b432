/*
 * Collects the two per-view-model inputs, the SavedStateHandle and the ViewModelLifecycle, on top
 * of the singleton and activity-retained components given at construction. It then turns them into
 * a view model component. Both setters must be called before build(), in either order.
 */
package ir.zennetro.mybook.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

/**
 * Builder of the view model component. HiltViewModelFactory makes a new one for each view model it
 * creates, with that view model's SavedStateHandle and lifecycle.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCBuilder implements MyBookApplication_HiltComponents$ViewModelC.Builder {
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    // Null is rejected at set time, so a null handle fails here rather than later in build().
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public MyBookApplication_HiltComponents$ViewModelC build() {
    // Each requirement check throws if its value was never set. The handle is checked first, so
    // when both values are missing the error names SavedStateHandle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
  }
}
