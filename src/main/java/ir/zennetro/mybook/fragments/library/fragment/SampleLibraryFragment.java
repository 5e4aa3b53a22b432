/*
 * Library list that shows a LibraryEmptyView built with 6 when empty; all its other behaviour is
 * inherited.
 */
package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.EmptyView;
import unnamed.LibraryEmptyView;

@AndroidEntryPoint
public class SampleLibraryFragment extends Hilt_SampleLibraryFragment {

    @Override
    public EmptyView createEmptyView() {
        return new LibraryEmptyView(6);
    }

}
