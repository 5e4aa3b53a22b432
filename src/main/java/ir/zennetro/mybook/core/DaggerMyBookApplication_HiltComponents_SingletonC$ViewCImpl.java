package ir.zennetro.mybook.core;

import android.view.View;

/**
 * Component for a view created with an activity context. No view here injects fields, so it only
 * keeps its parents.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$ViewCImpl extends MyBookApplication_HiltComponents$ViewC {
  final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  DaggerMyBookApplication_HiltComponents_SingletonC$ViewCImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }
}
