/*
 * Bundles search state into public fields: two result lists, several positions, the input and
 * filter text, view flags and a response.
 */
package ir.zennetro.mybook.taghchecore.data;

import ir.zennetro.mybook.taghchecore.data.netobject.BooksBoxesWrapper;
import ir.zennetro.mybook.taghchecore.data.response.NewSearchResponse;
import ir.zennetro.mybook.taghchecore.data.response.Search;

import java.util.ArrayList;
import java.util.List;

public class SearchWrapper {
    public List<BooksBoxesWrapper> hotList;
    public List<Search> bookLibraryResult;
    public int categoryPosition;
    public int libraryPosition;
    public String searchInput;
    public String filter;
    public int searchPosition;
    public boolean isMoreView;
    public boolean showLibLayout;
    public int state;
    public NewSearchResponse newSearchResponse;

    public SearchWrapper() {
        // Starts with state 1, empty non-null lists and an empty filter; searchInput and
        // newSearchResponse are left null.
        this.state = 1;
        this.hotList = new ArrayList<>();
        this.bookLibraryResult = new ArrayList<>();
        this.categoryPosition = 0;
        this.libraryPosition = 0;
        this.filter = "";
        this.searchPosition = 0;
        this.isMoreView = false;
        this.showLibLayout = false;
    }
}
