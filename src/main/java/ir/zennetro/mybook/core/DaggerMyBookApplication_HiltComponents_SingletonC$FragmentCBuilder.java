/*
 * Builds the fragment component for one fragment. The singleton, activity-retained and activity
 * components are fixed when this builder is constructed, and the fragment is supplied through
 * fragment(...) before build().
 */
package ir.zennetro.mybook.core;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCBuilder implements MyBookApplication_HiltComponents$FragmentC.Builder {
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * This is the only field the caller sets; it stays null until fragment(...) runs, and build()
   * refuses to proceed while it is null.
   */
  private Fragment fragment;

  DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCBuilder fragment(Fragment fragment) {
    // Rejects a null fragment here, so the failure is reported at the call that passed it rather
    // than later inside build().
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public MyBookApplication_HiltComponents$FragmentC build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // Each build() call creates a new fragment component from the same three parents and the
    // fragment last set; the builder caches nothing, so calling build() twice yields two separate
    // components.
    return new DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
  }
}
