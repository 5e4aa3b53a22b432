/*
 * Builder for the component of a view created inside a fragment. It carries the whole chain of
 * enclosing components, from singleton through activity-retained and activity down to the
 * fragment, and adds the view supplied by the caller. build() hands all five to a new component
 * and throws if view(...) was never called.
 */
package ir.zennetro.mybook.core;

import android.view.View;

import dagger.internal.Preconditions;

final class DaggerMyBookApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements MyBookApplication_HiltComponents$ViewWithFragmentC.Builder {
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  private View view;

  DaggerMyBookApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public DaggerMyBookApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder view(View view) {
    // Rejects null immediately. A later call overwrites the earlier view, and each build() uses
    // whichever view is stored at that moment.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public MyBookApplication_HiltComponents$ViewWithFragmentC build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
  }
}
