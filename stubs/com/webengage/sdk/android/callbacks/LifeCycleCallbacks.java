package com.webengage.sdk.android.callbacks;

/** Stand-in for WebEngage's lifecycle callback type (see com.webengage.sdk.android.WebEngage). */
public interface LifeCycleCallbacks {
}
