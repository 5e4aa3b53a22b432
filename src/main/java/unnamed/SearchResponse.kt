/*
 * Bundles a search page's items with its optional tabs, filters, sort options and empty-result
 * data.
 */
package unnamed

data class SearchResponse(
    val pageItems: PageItems,
    val tabOptions: List<TabOption>?,
    val tabFilters: List<TabFilterItem>?,
    val sortOptions: List<SortOption2>?,
    val emptyResult:EmptyResult?,
    val activeFiltersCount:Int,
    val selectedTab:Int?,
    val searchHistoryEnable:Boolean,
)
