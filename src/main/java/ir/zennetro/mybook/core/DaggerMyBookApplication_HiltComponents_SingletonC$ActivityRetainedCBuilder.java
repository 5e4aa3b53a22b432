package ir.zennetro.mybook.core;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builder of the activity-retained component. The activity's retained component manager sets the
 * saved-state holder, then builds one component that outlives configuration changes.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements MyBookApplication_HiltComponents$ActivityRetainedC.Builder {
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private SavedStateHandleHolder savedStateHandleHolder;

  // The int only distinguishes this overload, as in the other component classes.
  DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int marker) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public MyBookApplication_HiltComponents$ActivityRetainedC build() {
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
  }
}
