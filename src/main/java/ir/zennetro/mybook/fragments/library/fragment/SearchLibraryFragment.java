/*
 * Library list that shows a LibraryEmptyView built with 3 when empty, as the all and ebook lists
 * do.
 */
package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.EmptyView;
import unnamed.LibraryEmptyView;

@AndroidEntryPoint
public class SearchLibraryFragment extends Hilt_SearchLibraryFragment {

    @Override
    public EmptyView createEmptyView() {
        return new LibraryEmptyView(3);
    }

}
