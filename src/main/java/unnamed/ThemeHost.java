package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context a Hilt fragment inflates its views with (Hilt's FragmentContextWrapper): it wraps
 * the host's context and hands out a layout inflater bound to itself, and it knows its fragment
 * until the fragment is destroyed (ViewDestroyObserver then clears both references).
 */
public final class ThemeHost extends ContextWrapper {
    /** The fragment; null once it is destroyed. */
    public Fragment value;
    /** The observer that clears the references when the fragment is destroyed. */
    public ViewDestroyObserver listener;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public ThemeHost(Context base, Fragment fragment) {
        super(base);
        this.value = fragment;
        this.listener = new ViewDestroyObserver(this);
        fragment.getLifecycle().addObserver(this.listener);
    }

    public ThemeHost(LayoutInflater baseInflater, Fragment fragment) {
        this(baseInflater.getContext(), fragment);
        this.baseInflater = baseInflater;
    }

    public Fragment getFragment() {
        if (value == null) {
            throw new NullPointerException("The fragment has already been destroyed.");
        }
        return value;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
