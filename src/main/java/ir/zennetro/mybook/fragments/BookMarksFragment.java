/*
 * Shows the bookmarks of one book file in a themed list. onCreate reads the book from the fragment
 * arguments, copies that book's bookmarks out of the default Realm into a BookmarksAdapter, and
 * keeps the adapter. onCreateView binds the list view, applies the theme's background and divider
 * colors, and attaches that adapter. setTheme has to be called before onCreate to affect the
 * adapter; without it the default theme is used.
 */
package ir.zennetro.mybook.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.Bookmark;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.BookmarksAdapter;
import unnamed.FragmentBookmarksBinding;
import unnamed.PdfReaderTheme;
import unnamed.ThemeColorProvider2;
import unnamed.ViewUtils2;

@AndroidEntryPoint
public class BookMarksFragment extends Hilt_BookMarksFragment {

    private BookmarksAdapter adapter;
    private PdfReaderTheme pdfReaderTheme;

    private FragmentBookmarksBinding layoutBinding;

    public void setTheme(PdfReaderTheme pdfReaderTheme) {
        this.pdfReaderTheme = pdfReaderTheme;
    }

    @Inject
    PrivazoAppRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pdfReaderTheme == null)
            pdfReaderTheme = ThemeColorProvider2.DEFAULT;

        // The adapter is built in a local variable and stored in the field only after it is
        // filled.
        BookmarksAdapter adapter = new BookmarksAdapter();
        FragmentActivity activity = getActivity();
        PrivazoAppRepository repository = this.repository;
        Bundle bundle = getArguments();
        PdfReaderTheme pdfReaderTheme = this.pdfReaderTheme;
        // The arguments must hold a serialized BookFile; its id selects which bookmarks are
        // loaded.
        BookFile bookFile = BookFile.deserialize(bundle);
        adapter.activity = activity;
        adapter.theme = pdfReaderTheme;
        DbRepository dbRepository = (DbRepository) repository.dbRepository;
        // Synchronizing on the DbRepository instance keeps this read from overlapping other code
        // that locks the same object.
        synchronized (dbRepository) {
            Realm realm = ((DefaultRealmDB) dbRepository.realmDbSource).getDefaultRealm();
            try {
                // copyFromRealm detaches the results, so the adapter's bookmarks stay readable
                // after the Realm is closed in the finally block.
                adapter.bookmarks = realm.copyFromRealm(realm.where(Bookmark.class).equalTo("file.id", Integer.valueOf(bookFile.getId())).findAll());
            } finally {
                realm.close();
            }

        }
        adapter.inflater = LayoutInflater.from(activity);

        this.adapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmarks, container, false);
        ListView listView = ViewBindings.findChildViewById(view, R.id.bookmarks_list);
        if (listView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            layoutBinding = new FragmentBookmarksBinding(linearLayout, listView);

            // Checked again because setTheme may have been called with null after onCreate.
            if (pdfReaderTheme == null)
                pdfReaderTheme = ThemeColorProvider2.DEFAULT;
            linearLayout.setBackgroundColor(pdfReaderTheme.getBackgroundColor(requireContext()));
            layoutBinding.bookmarksList.setDivider(new ColorDrawable(pdfReaderTheme.getDividerColor(requireContext())));
            // The divider is 1 dp, converted to pixels for the current screen density.
            layoutBinding.bookmarksList.setDividerHeight(ViewUtils2.dpToPx(1, requireContext()));
            layoutBinding.bookmarksList.setAdapter(adapter);

            return layoutBinding.root;
        }
        // When the list view is missing, the exception names its resource.
        String missingName = view.getResources().getResourceName(R.id.bookmarks_list);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
