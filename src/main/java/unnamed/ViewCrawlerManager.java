package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewCrawlerManager {
    public static ViewCrawlerManager instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Set activities = Collections.newSetFromMap(new WeakHashMap());
    public final HashSet crawlers = new HashSet();
    public HashSet pathSet = new HashSet();
    public final HashMap cache = new HashMap();

    public static synchronized ViewCrawlerManager getInstance() {
        ViewCrawlerManager viewCrawlerManager;
        synchronized (ViewCrawlerManager.class) {
            if (instance == null) {
                instance = new ViewCrawlerManager();
            }
            viewCrawlerManager = instance;
        }
        return viewCrawlerManager;
    }

    public static Bundle extractParameters(CodelessBinding binding, View view, View view2) {
        Bundle bundle = new Bundle();
        if (binding == null) {
            return bundle;
        }
        List list = Collections.unmodifiableList(binding.parameters);
        if (list != null) {
            for (BindingParameter parameter : (List<BindingParameter>) list) {
                String value = parameter.value;
                String name = parameter.name;
                if (value != null && value.length() > 0) {
                    bundle.putString(name, parameter.value);
                    continue;
                }
                ArrayList path = parameter.path;
                if (path.size() > 0) {
                    // Relative paths are searched from view2, all others from view.
                    for (Iterator iterator = (parameter.pathType.equals("relative")
                            ? ViewPathMatcher.findViews(view2, path, 0, -1, view2.getClass().getSimpleName())
                            : ViewPathMatcher.findViews(view, path, 0, -1, view.getClass().getSimpleName())).iterator(); iterator.hasNext();) {
                        MatchedViewHolder matched = (MatchedViewHolder) iterator.next();
                        if (matched.getView() == null) {
                            continue;
                        }
                        String text = ViewTextHelper.textOf(matched.getView());
                        if (text.length() > 0) {
                            bundle.putString(name, text);
                            break;
                        }
                    }
                }
            }
        }
        return bundle;
    }

    public final void collectCrawlers() {
        for (Activity activity : (Set<Activity>) this.activities) {
            if (activity != null) {
                View rootView = activity.getWindow().getDecorView().getRootView();
                String simpleName = activity.getClass().getSimpleName();
                ViewPathMatcher matcher = new ViewPathMatcher(this.mainHandler, rootView, simpleName, this.pathSet);
                this.crawlers.add(matcher);
            }
        }
    }
}
