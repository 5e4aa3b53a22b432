/*
 * Pager snap helper tied to a ViewPager2 that suppresses snapping while the pager is being
 * fake-dragged.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper
extends PagerSnapHelper
{

	public final ViewPager2 pager;
	
	
	public ViewPagerSnapHelper( final ViewPager2 pager )
	{
		super();
		this.pager = pager;
	}


	@Override
	public final View findSnapView( final RecyclerView.LayoutManager layoutManager )
	{
		// A null snap view means there is no snap target, so the fake drag keeps control of the
		// position.
		return this.pager.isFakeDragging() ? null : super.findSnapView( layoutManager );
	}
	
	
}
