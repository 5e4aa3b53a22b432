/*
 * Shows a fragment's title bar title once the scroll view has scrolled past the top of a given
 * view, and hides it otherwise. The top offset goes into a shared holder, guarded by a flag, and
 * every later call compares the scroll position against that stored value.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import ir.zennetro.presentation.views.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {
    public final BooleanHolder state;
    public final ScrollOwner titleY;
    public final View topView;
    public final View scrollView;
    public final BaseFragment2 owner;

    public ScrollTitleListener(BooleanHolder booleanHolder, ScrollOwner scrollOwner, TextView textView, ScrollView scrollView, BaseFragment2 baseFragment2) {
        this.state = booleanHolder;
        this.titleY = scrollOwner;
        this.topView = textView;
        this.scrollView = scrollView;
        this.owner = baseFragment2;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int initMarker = BaseFragment2.INIT_MARKER;
        BooleanHolder booleanHolder = this.state;
        // These checks cover only the captured values; each one throws if its value is null.
        Intrinsics.checkNotNullParameter(booleanHolder, "$getHeight");
        ScrollOwner scrollOwner = this.titleY;
        Intrinsics.checkNotNullParameter(scrollOwner, "$yTitle");
        View view = this.topView;
        Intrinsics.checkNotNullParameter(view, "$topView");
        View view2 = this.scrollView;
        Intrinsics.checkNotNullParameter(view2, "$this_with");
        BaseFragment2 baseFragment2 = this.owner;
        Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
        // the title position is read once, on the first scroll
        if (!booleanHolder.value) {
            scrollOwner.value = view.getTop();
            booleanHolder.value = true;
        }
        // The comparison is strict: with a stored top of 120, a scrollY of 120 still hides the
        // title and 121 shows it.
        if (view2.getScrollY() > scrollOwner.value) {
            baseFragment2.getTitleBar().showTitle();
        } else {
            baseFragment2.getTitleBar().hideTitle();
        }
    }
}
