/*
 * Adapts an androidx LayoutInflaterFactory to the platform LayoutInflater.Factory2 interface, so
 * one delegate answers both view-creation callbacks.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.LayoutInflaterFactory;

public final class LayoutInflaterFactoryWrapper implements LayoutInflater.Factory2
{
    public final LayoutInflaterFactory mDelegateFactory;
    
    public LayoutInflaterFactoryWrapper(final LayoutInflaterFactory mDelegateFactory) {
        this.mDelegateFactory = mDelegateFactory;
    }
    
    @Override
    public final View onCreateView(final String s, final Context context, final AttributeSet set) {
        // The three-argument callback has no parent view, so null is forwarded and the delegate
        // must accept it.
        return this.mDelegateFactory.onCreateView((View)null, s, context, set);
    }
    
    @Override
    public final View onCreateView(final View view, final String s, final Context context, final AttributeSet set) {
        return this.mDelegateFactory.onCreateView(view, s, context, set);
    }
    
    @Override
    public final String toString() {
        // Includes the wrapped factory, so debug output shows which delegate is in use.
        return LayoutInflaterFactoryWrapper.class.getName() + "{" + this.mDelegateFactory + "}";
    }
}
