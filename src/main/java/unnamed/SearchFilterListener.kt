package unnamed

/** What the filter dialog reports to: the tab it filters (SearchTabFilterListener). */
interface SearchFilterListener
