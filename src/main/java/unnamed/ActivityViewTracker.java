/*
 * Keeps one process-wide tracker that holds activities weakly. Each scan rebuilds one
 * ActivityViewObserver per live activity from its window's root view and simple class name. All
 * observers share the tracker's main-thread handler and the same ignoredViews set, so later
 * changes to that set reach every observer.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityViewTracker {
    public static ActivityViewTracker instance;

    public final Handler mainHandler;
    public final Set activities;
    public final HashMap cache;
    public final HashSet observers;
    public HashSet ignoredViews;

    public ActivityViewTracker() {
        mainHandler = new Handler(Looper.getMainLooper());
        // Backed by a WeakHashMap, so an activity drops out of the set once nothing else
        // references it and it is collected.
        activities = Collections.newSetFromMap(new WeakHashMap());
        observers = new HashSet();
        ignoredViews = new HashSet();
        cache = new HashMap();
    }

    public static synchronized ActivityViewTracker getInstance() {
        if (instance == null) {
            instance = new ActivityViewTracker();
        }
        
        return instance;
    }

    public final void scanActivities() {
        // Observers from the previous scan are dropped first, so after two calls only the second
        // scan's observers remain.
        observers.clear();
        for (Object activity : activities) {
            if (activity != null) {
                View rootView = ((Activity) activity).getWindow().getDecorView().getRootView();
                String className = ((Activity) activity).getClass().getSimpleName();
                Object companion = ActivityViewObserver.Companion;
                ActivityViewObserver observer = new ActivityViewObserver(mainHandler, rootView, className, ignoredViews);
                observers.add(observer);
            }
        }
    }
}
