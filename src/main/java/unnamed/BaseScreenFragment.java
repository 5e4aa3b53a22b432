package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import ir.privazo.generics.base.ActionBarScreen;
import ir.privazo.generics.base.MservicesActivity;

/**
 * The base of the older (ButterKnife) screens of MainActivity's tab stacks: an ActionBarScreen
 * that also names its hosting activity as activity and describes its bars the older way, with a
 * state number for the action bar (2 and 3 plain or light, 4 painted in getCustomActionBarColor)
 * and for the tab bar, and a list of action views for the bar's menu side.
 */
public abstract class BaseScreenFragment extends ActionBarScreen {
    /** The hosting activity, the same as mActivity, from onAttach on. */
    public MservicesActivity activity;

    public BaseScreenFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = mActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = mActivity;
    }

    /** The action bar's state; 0 is the plain titled bar. */
    public int getActionBarState() {
        return 0;
    }

    /** The tab bar's state; 0 shows it as it is. */
    public int getTabBarState() {
        return 0;
    }

    /** The bar colour for action bar state 4. */
    public int getCustomActionBarColor() {
        return 0;
    }

    /** The views of the action bar's menu side; null for none. */
    public ArrayList<?> getActionViews() {
        return null;
    }
}
