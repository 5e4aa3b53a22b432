/*
 * Listens for app bar events but only hands the layout and its name to cz3.n.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;

/**
 * [NoOpAppBarListener] is an [com.google.android.material.appbar.f] that does nothing.
 */
public final class NoOpAppBarListener extends com.google.android.material.appbar.f {
    @Override
    public final void a(@NotNull AppBarLayout appBarLayout) {
        cz3.n(appBarLayout, "appBarLayout");
    }
}
