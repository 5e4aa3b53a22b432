/*
 * Opens the chosen book and waits 800 ms. It then records the view and tracks the click as "Audio"
 * or "Text", waits again and refreshes the search results.
 */
package unnamed

import ir.zennetro.mybook.core.MainActivity
import ir.privazo.dataprovider.data.BookWrapper
import kotlinx.coroutines.delay

suspend fun SearchFragment2.searchBook(book: BookWrapper) {

	navigationListener?.let { (it as MainActivity).openBook(book.id, null, 0) }
	delay(800)
	searchViewModel.recordBookView(book)
	if (book.isAudioBook) {
		searchViewModel.trackPreviousBookClick("Audio")
	} else {
		searchViewModel.trackPreviousBookClick("Text")
	}
	delay(800)
	fetchSearchResults(true, false)

}
