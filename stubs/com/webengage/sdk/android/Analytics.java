package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WebEngage's analytics handle (see WebEngage): the screens navigated, in memory. */
public final class Analytics {
    private final List<String> screens = new ArrayList<>();

    Analytics() {
    }

    public synchronized void screenNavigated(String screenName) {
        screens.add(screenName);
    }

    public synchronized List<String> getScreensNavigated() {
        return new ArrayList<>(screens);
    }
}
