/*
 * Overrides callback a with a body that only checks appBarLayout is non-null, throwing if it is
 * null.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener2 extends com.google.android.material.appbar.f {

    @Override
    public final void a(AppBarLayout appBarLayout) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
    }
}
