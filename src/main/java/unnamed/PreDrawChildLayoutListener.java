/*
 * Pre-draw hook that makes a CoordinatorLayout rerun its child-change pass before each frame.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawChildLayoutListener
implements ViewTreeObserver.OnPreDrawListener
{

	public final CoordinatorLayout coordinatorLayout;
	
	
	public PreDrawChildLayoutListener( final CoordinatorLayout coordinatorLayout )
	{
		super();
		this.coordinatorLayout = coordinatorLayout;
	}


	@Override
	public final boolean onPreDraw()
	{
		this.coordinatorLayout.onChildViewsChanged( 0 );
		// Returning true lets the pending draw go ahead.
		return true;
	}


}
