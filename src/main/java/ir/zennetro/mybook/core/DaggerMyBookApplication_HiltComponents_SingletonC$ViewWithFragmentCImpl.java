/*
 * Holds the chain of parent component objects (singleton, activity-retained, activity and
 * fragment) for an injection component scoped to a view inside a fragment. It exposes no bindings
 * of its own. The public constructor forwards to the private one, which records each parent plus a
 * reference to itself.
 */
package ir.zennetro.mybook.core;

import android.view.View;

final class DaggerMyBookApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends MyBookApplication_HiltComponents$ViewWithFragmentC
{
    /**
     * The four parent references are final and set once in the constructor, so the chain cannot
     * change for the life of this object.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
    
    /**
     * Points back at this same object; it is assigned first in the constructor.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl;
    
    private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    
    private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    
    private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    
    // The trailing int only tells this accessible overload apart from the private constructor.
    public DaggerMyBookApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, final DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, final View view, final int accessMarker) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
    
    /**
     * The View argument is accepted but never stored. Only the parents and the self-reference are
     * kept, so this object holds no reference to the view.
     */
    private DaggerMyBookApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, final DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, final View view) {
        this.viewWithFragmentCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }
}
