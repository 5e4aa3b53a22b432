/*
 * Filters three kinds of adapters, chosen by mode. Mode 0 runs a full-text search of the open EPUB
 * through native calls and turns the native hits into SearchHit entries with rendered matches.
 * Mode 1 narrows a FilterAdapter's ContentTypeFilter items in landscape, and any other mode builds
 * SuggestionItems for the selected suggestion group. performFiltering runs on
 * android.widget.Filter's worker thread and returns FilterResults; publishResults then runs on the
 * UI thread and writes them into the same adapter. Both methods cast filterable by mode, so mode
 * and the adapter's concrete type must match or the casts throw ClassCastException.
 */
package unnamed

import android.widget.Filter
import android.widget.Filterable
import ir.zennetro.mybook.reader.epub.EpubReaderActivity
import ir.zennetro.presentation.recyclerview.base.multiview.MultiItemData
import ir.privazo.native_libs.StringUIntPair
import ir.privazo.native_libs.StringUIntPairVector
import ir.privazo.native_libs.native_libsJNI
import java.util.Collections

/**
 * mode is read again in publishResults and convertResultToString, so it must not change between
 * filtering and publishing.
 */
class SuggestionFilter(val filterable: Filterable, var mode: Int) : Filter() {

    /**
     * A SearchResultsAdapter gets mode 0, the in-book search.
     */
    constructor(adapter: SearchResultsAdapter) : this(adapter, 0)

    override fun performFiltering(sequence: CharSequence?): FilterResults {
        when (mode) {
            0 -> { // full-text search inside the open book
                val filterResults = FilterResults()
                // With a null sequence the FilterResults stays empty (values null, count 0), which
                // publishResults turns into the placeholder hit.
                sequence?.let {
                    val searchResultsAdapter = filterable as SearchResultsAdapter
                    val searchResults = searchResultsAdapter.searchResults
                    // The query comes from the dialog's edit text, not from sequence; sequence
                    // only decides whether any filtering happens.
                    val text = searchResults.binding.dialogSearchEditText.text
                    // Blank input (null, empty, or only characters at or below space, which trim {
                    // it <= ' ' } strips) skips the search and clears filteredHits.
                    if (text != null &&
                        !AppUtils.isNullOrEmpty(text.toString()) &&
                        !text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)
                    ) {
                        // Limits use the untrimmed text: "  ab " has length 5 and passes though
                        // the query becomes "ab". A 2-character text gives error 1 and a
                        // 41-character text gives error 2; both leave filteredHits as it was, so
                        // the previous hits are returned again.
                        if (text.length < 3) {
                            searchResults.adapter.showQueryError(1)
                        } else if (text.length > 40) {
                            searchResults.adapter.showQueryError(2)
                        } else {
                            // results is cleared before the host check, so a null host leaves
                            // filteredHits empty.
                            val results = searchResults.results
                            results.clear()
                            searchResults.host?.let { host ->
                                val trimmedQuery = text.toString().trim { it <= ' ' }
                                val activity = host as EpubReaderActivity
                                val epubController = activity.epubController
                                val epub = epubController.epub
                                // The native search returns a pointer to a native vector, which is
                                // wrapped below.
                                val vectorPtr = native_libsJNI.Faac6a5d2b519b0b587a43831a503e7e0(
                                    epub.swigCPtr, epub, trimmedQuery
                                )
                                val vector = StringUIntPairVector()
                                // With swigCMemOwn set, the wrapper owns the native vector, so
                                // SWIG's delete on this wrapper frees it.
                                vector.swigCMemOwn = true
                                vector.swigCPtr = vectorPtr
                                // The same native call bounds the loop below, so hasSearchHits is
                                // true exactly when that loop runs at least once.
                                epubController.hasSearchHits =
                                    native_libsJNI.F164c29498c5153d48b9ebb4b551be2ed(vectorPtr, vector) > 0L
                                if (epubController.hasSearchHits) {
                                    val paginator = epubController.paginator
                                    val layoutHelper = paginator.layoutHelper
                                    // The trimmed query goes into the paginator's layout helper,
                                    // which is handed to the renderer before matches are located
                                    // and rendered.
                                    layoutHelper.query = trimmedQuery
                                    paginator.renderer.layoutHelper = layoutHelper
                                    val hits = epubController.searchHits
                                    hits.clear()
                                    var i = 0
                                    while (i < native_libsJNI.F164c29498c5153d48b9ebb4b551be2ed(vector.swigCPtr, vector)) {
                                        val hitEpub = epubController.epub
                                        // Entries are wrapped with ownership false, so these
                                        // temporary pairs never free the vector's memory; the same
                                        // entry is wrapped afresh for the path, the offset and the
                                        // stored path.
                                        val pathPair = StringUIntPair(
                                            native_libsJNI.F0425c472acb7b4798c38fe6822d98836(vector.swigCPtr, vector, i),
                                            false
                                        )
                                        val path = native_libsJNI.F2d81f8062312b186fb665ee6d467ff38(pathPair.swigCPtr, pathPair)
                                        val offsetPair = StringUIntPair(
                                            native_libsJNI.F0425c472acb7b4798c38fe6822d98836(vector.swigCPtr, vector, i),
                                            false
                                        )
                                        val offset = native_libsJNI.Fcac36d3c88f8930f04aa3a00f913b336(offsetPair.swigCPtr, offsetPair)
                                        // A native call turns path and offset into a book
                                        // position; that position drives the duplicate check and
                                        // is stored in the hit.
                                        val position = native_libsJNI.F7f627b6e534650645ba2a09d30c7cc4c(
                                            hitEpub.swigCPtr, hitEpub, path, offset
                                        )
                                        // matches at the same position as the previous hit are not added again
                                        if (hits.size <= 0 || (ListHelper.fromEnd(hits, 1) as SearchHit).position != position) {
                                            val bookEpub = epubController.epub
                                            val pair = StringUIntPair(
                                                native_libsJNI.F0425c472acb7b4798c38fe6822d98836(vector.swigCPtr, vector, i),
                                                false
                                            )
                                            val hitPath = native_libsJNI.F2d81f8062312b186fb665ee6d467ff38(pair.swigCPtr, pair)
                                            hits.add(SearchHit(bookEpub, hitPath, position))
                                        }
                                        i++
                                    }
                                    // Second pass: each hit's matches are located and rendered.
                                    // Empty hits and split-off hits are gathered in separate lists
                                    // and applied only after the loop, so hits is not changed
                                    // while it is being indexed.
                                    val expandedHits = ArrayList<SearchHit>()
                                    val emptyHits = ArrayList<SearchHit>()
                                    for (index in 0 until hits.size) {
                                        val hit = hits[index] as SearchHit
                                        try {
                                            val helper = paginator.layoutHelper
                                            val hitPath = hit.path
                                            val hitOffset = hit.offset
                                            // If finding or rendering throws, the exception is
                                            // printed and the hit keeps only matches added before
                                            // the failure; with none it is dropped as empty.
                                            val matchResult = helper.findMatches(hit.position, hitOffset, hitPath)
                                            var j = 0
                                            while (j < matchResult.matchOffsets.size) {
                                                // The current match offset goes into
                                                // paginator.highlight before that match's page is
                                                // laid out and rendered.
                                                paginator.highlight.offset = matchResult.matchOffsets[j] as Int
                                                val renderer = paginator.renderer
                                                val chapterIndex = matchResult.index
                                                val startPosition = matchResult.startPosition()
                                                val textLayout = renderer.layoutHelper as TextLayout
                                                // For each match the chapter is laid out from the
                                                // match result's start position with that chapter's
                                                // style, rendered, and passed with the match offset
                                                // to createMatch.
                                                val match = paginator.createMatch(
                                                    renderer.render(
                                                        textLayout.layout(startPosition, chapterIndex, renderer.styleFor(chapterIndex)),
                                                        renderer.style as RenderStyle
                                                    ),
                                                    matchResult.matchOffsets[j] as Int
                                                )
                                                hit.matches.add(match)
                                                j++
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        val matches = (hits[index] as SearchHit).matches
                                        if (matches != null && matches.size > 0) {
                                            // every further match becomes a hit of its own
                                            if ((hits[index] as SearchHit).matches.size > 1) {
                                                // Example: a hit with three matches yields two new
                                                // hits for the second and third match, each with the
                                                // same path and position; the original hit still
                                                // holds all three.
                                                for (match in (hits[index] as SearchHit).matches
                                                    .subList(1, (hits[index] as SearchHit).matches.size)) {
                                                    val matchPath = (hits[index] as SearchHit).path
                                                    val matchPosition = (hits[index] as SearchHit).position
                                                    // Split hits take paginator.epub, while first-pass
                                                    // hits took epubController.epub.
                                                    val bookEpub = paginator.epub
                                                    val splitHit = SearchHit(bookEpub, matchPath, matchPosition)
                                                    splitHit.matches.add(match)
                                                    expandedHits.add(splitHit)
                                                }
                                            }
                                        } else {
                                            emptyHits.add(hits[index] as SearchHit)
                                        }
                                    }
                                    // Empty hits are removed before split hits are appended, then
                                    // PageComparator sorts the whole list so the split hits sit
                                    // among the others.
                                    hits.removeAll(emptyHits)
                                    hits.addAll(expandedHits)
                                    Collections.sort(hits, PageComparator(paginator, 4))
                                    // The same trimmed query is set on the page layout's helper
                                    // and kept as the controller's searchQuery.
                                    val pageLayout = epubController.pageLayout
                                    val pageLayoutHelper = pageLayout.layoutHelper
                                    pageLayoutHelper.query = trimmedQuery
                                    pageLayout.paginator.layoutHelper = pageLayoutHelper
                                    epubController.searchQuery = trimmedQuery
                                }
                                // hitList is the controller's searchHits only while hasSearchHits
                                // is set; otherwise results stays empty from the clear above.
                                val hitList = if (epubController.hasSearchHits) {
                                    val controller = activity.epubController
                                    if (controller.hasSearchHits) controller.searchHits else null
                                } else {
                                    null
                                }
                                if (hitList != null) {
                                    results.addAll(hitList)
                                }
                            }
                            // filteredHits becomes a copy of searchResults.results, not the same
                            // list object.
                            searchResults.adapter.filteredHits = ArrayList(results)
                        }
                    } else {
                        searchResults.adapter.filteredHits = ArrayList()
                    }
                    filterResults.values = searchResultsAdapter.filteredHits
                    filterResults.count = searchResultsAdapter.filteredHits.size
                }
                return filterResults
            }
            1 -> {
                // in landscape only items with data are kept
                val results = FilterResults()
                val filterAdapter = filterable as FilterAdapter
                // The orientation comes from a string resource; for any value other than
                // "landscape" the items pass through unfiltered as the same list object.
                if (filterAdapter.context.getResources().getString(R.string.orientation) == "landscape") {
                    val list = ArrayList<ContentTypeFilter>()
                    @Suppress("UNCHECKED_CAST")
                    (filterAdapter.items as List<ContentTypeFilter>).forEach {
                        // Example: items A (data set) and B (data null) in landscape give a list
                        // of A alone, count 1.
                        if (it.data != null) {
                            list.add(it)
                        }
                    }
                    results.values = list
                    results.count = list.size
                } else {
                    results.values = filterAdapter.items
                    results.count = filterAdapter.items.size
                }
                return results
            }
            else -> { // suggestions of the selected group
                val suggestionAdapter = filterable as SuggestionAdapter
                val groups = suggestionAdapter.suggestionGroups
                // selectedIndex picks the group; a null groups list, group or suggestions list
                // each produce an empty list.
                val group = groups?.get(suggestionAdapter.selectedIndex) as SuggestionGroup?
                val suggestions = group?.getSuggestions()
                val list = run {
                    if (
                        groups != null
                        && group != null
                        && suggestions != null
                    ) {
                        // Capacity comes from sizeOrDefault; each suggestion gets the adapter's
                        // current term before being wrapped as SuggestionItem(item, 0), and the
                        // finished list is made unmodifiable.
                        val r = ArrayList<SuggestionItem>(IterableUtils.sizeOrDefault(suggestions))
                        @Suppress("UNCHECKED_CAST")
                        (suggestions as Iterable<ContentTypeFilter>).forEach { item ->
                            item.term = suggestionAdapter.term
                            r.add(SuggestionItem(item, 0))
                        }
                        CollectionUtils.toUnmodifiableList(r)
                    } else {
                        ArrayList<SuggestionItem>()
                    }
                }
                val result = FilterResults()
                result.values = list
                result.count = list.size
                return result
            }
        }
    }

    override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
        val mode = mode
        val filterable = filterable
        when (mode) {
            0 -> {
                var branch = -1
                // Blank input and searches with no hits both reach the else branch through an
                // empty list (count 0).
                if (results!!.values != null && results.count > 0) {
                    branch = 0
                }
                when (branch) {
                    0 -> {
                        val searchResultsAdapter = filterable as SearchResultsAdapter
                        // visibleHits is cleared and refilled rather than replaced, so the adapter
                        // keeps its own list object.
                        searchResultsAdapter.visibleHits.clear()
                        @Suppress("UNCHECKED_CAST")
                        searchResultsAdapter.visibleHits.addAll(results.values as List<SearchHit>)
                        searchResultsAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        // placeholder item for an empty result
                        val searchResultsAdapter = filterable as SearchResultsAdapter
                        searchResultsAdapter.visibleHits.clear()
                        searchResultsAdapter.visibleHits.add(SearchHit(0))
                        searchResultsAdapter.notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                // With no results, items stay unchanged and the adapter is only invalidated.
                if (results != null && results.count > 0) {
                    @Suppress("UNCHECKED_CAST")
                    (filterable as FilterAdapter).items = results.values as List<ContentTypeFilter>
                    (filterable as FilterAdapter).notifyDataSetChanged()
                } else {
                    (filterable as FilterAdapter).notifyDataSetInvalidated()
                }
            }
            else -> {
                val suggestionAdapter = filterable as SuggestionAdapter
                val list = results?.values
                @Suppress("UNCHECKED_CAST")
                suggestionAdapter.submitList(list as MutableList<MultiItemData>)
            }
        }
    }

    override fun convertResultToString(o: Any?): CharSequence? {
        return when (mode) {
            1 -> {
                // Only entries with non-null data and an id other than -1 and -2 convert to their
                // value: id 5 returns value, id -1 returns null.
                val filter = o as ContentTypeFilter?
                val data = filter?.data
                if (data != null && data.id != -2 && data.id != -1) filter.value else null
            }
            else -> {
                // Modes other than 1 fall back to Filter's default conversion.
                super.convertResultToString(o)
            }
        }
    }
}
