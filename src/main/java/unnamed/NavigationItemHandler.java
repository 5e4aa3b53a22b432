package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * The payment page's result for the audio presenter that opened it (AudioPlayerPresenterBase):
 * the bought book's links are applied. (The decompiled class also held a navigation-menu lambda
 * of the navigation library, which nothing in this app builds.)
 */
public final class NavigationItemHandler implements PostProcessor {
    // The presenter that opened the payment page
    public final Object navController;
    public final boolean isSecondary;

    public NavigationItemHandler(Object navController, boolean isSecondary) {
        this.navController = navController;
        this.isSecondary = isSecondary;
    }

    /** A payment page hands no gift data to the audio presenter. */
    @Override
    public final void process(Bundle data) {
    }

    @Override
    public final void onPurchased(BookDto response) {
        BookDto bookDto = response;
        AudioPlayerPresenterBase presenter = (AudioPlayerPresenterBase) this.navController;
        boolean isSecondarySection = this.isSecondary;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(bookDto, "response");
        // Always passes true as the second argument. isSecondary goes in the third position.
        presenter.applyAudioBookLinkResponse(bookDto, true, isSecondarySection);
    }
}
