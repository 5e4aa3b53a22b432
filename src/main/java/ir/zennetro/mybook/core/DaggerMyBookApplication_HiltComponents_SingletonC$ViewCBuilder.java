/*
 * Builder for the component of a view that belongs to an activity. The constructor receives the
 * three enclosing components (singleton, activity-retained, activity), and the caller supplies the
 * view. build() passes all four to a new view component and throws if view(...) was never called.
 */
package ir.zennetro.mybook.core;

import android.view.View;

import dagger.internal.Preconditions;

final class DaggerMyBookApplication_HiltComponents_SingletonC$ViewCBuilder implements MyBookApplication_HiltComponents$ViewC.Builder {
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private View view;

  DaggerMyBookApplication_HiltComponents_SingletonC$ViewCBuilder(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DaggerMyBookApplication_HiltComponents_SingletonC$ViewCBuilder view(View view) {
    // Null is rejected here with a NullPointerException, so build() can fail only when view(...)
    // was skipped altogether.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public MyBookApplication_HiltComponents$ViewC build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
  }
}
