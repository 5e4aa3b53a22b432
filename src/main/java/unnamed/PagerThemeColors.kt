package unnamed

import android.content.Context

/**
 * Colour behind the cards of the book-details pager (HorizontalBookDetailsFragment), also the
 * status-bar colour while no card fills the screen (BookDetailsViewPagerListener). The theme
 * interface has no own entry for it: it is the theme's screen background, so the cards
 * (getCardBackgroundColor) stand out from it.
 */
fun ThemeResourceProvider.pagerBackgroundColor(context: Context): Int = getBackgroundColor(context)
