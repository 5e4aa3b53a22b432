/*
 * Collects the single input of the activity component, the Activity, and builds an ActivityCImpl
 * that shares the singleton and activity-retained components given to the constructor. activity()
 * must be called with a non-null value before build(); each build creates a new component.
 */
package ir.zennetro.mybook.core;

import android.app.Activity;

import dagger.internal.Preconditions;

final class DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCBuilder implements MyBookApplication_HiltComponents$ActivityC.Builder {
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private Activity activity;

  DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCBuilder activity(Activity activity) {
    // Dagger's checkNotNull throws NullPointerException on null, so a missing activity fails here
    // rather than inside the component.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public MyBookApplication_HiltComponents$ActivityC build() {
    // Throws IllegalStateException when activity() was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}
