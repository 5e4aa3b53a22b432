package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener2 extends com.google.android.material.appbar.f {

    @Override
    public final void a(AppBarLayout appBarLayout) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
    }
}
