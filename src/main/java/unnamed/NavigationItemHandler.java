package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

/**
 * Each interface casts the held object to its own type, so using the wrong one throws
 * ClassCastException.
 */
public final class NavigationItemHandler implements uh4, dk4 {
    // Holds a NavController or a presenter, depending on which interface is used
    public final Object navController;
    public final boolean isSecondary;

    public NavigationItemHandler(Object navController, boolean isSecondary) {
        this.navController = navController;
        this.isSecondary = isSecondary;
    }

    @Override
    public final boolean a(MenuItem item) {
        NavController controller = (NavController) this.navController;
        boolean isSecondarySection = this.isSecondary;
        return NavigationUI.b(controller, isSecondarySection, item);
    }

    @Override
    public final void c(Object response) {
        BookDto bookDto = (BookDto) response;
        AudioPlayerPresenterBase presenter = (AudioPlayerPresenterBase) this.navController;
        boolean isSecondarySection = this.isSecondary;
        ma3.m(presenter, "this$0");
        ma3.m(bookDto, "response");
        // Always passes true as the second argument. isSecondary goes in the third position.
        presenter.applyAudioBookLinkResponse(bookDto, true, isSecondarySection);
    }
}
