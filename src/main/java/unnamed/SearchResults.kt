package unnamed

/** What a search shows: nothing yet (SearchResultsIdle) or a loaded page (SearchResultsLoaded). */
sealed class SearchResults
