/*
 * A fragment that lists a book's saved PDF highlights in a themed ListView and reports a tapped
 * highlight to an ItemSelector. Callers pass the page index, theme and content provider through
 * setParams. onCreate reads the book and page index from the arguments and builds the adapter
 * once. onCreateView applies the theme colors and shows the empty view when there are no
 * highlights. On the first view only, it scrolls to the adapter's current-page row.
 */
package ir.zennetro.mybook.reader.pdf.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.HighlightContentProvider;
import unnamed.ItemSelector;
import unnamed.PdfHighlightAdapter;
import unnamed.PdfReaderTheme;
import unnamed.ThemeColorProvider2;
import unnamed.TypefaceCache;

@AndroidEntryPoint
public class PdfHighlightFragment extends Hilt_PdfHighlightFragment {

    /**
     * Only the page index is kept under this key. The theme and content provider live in fields
     * only, so a recreated fragment falls back to the default theme and a null provider.
     */
    static final private String CURRENT_PAGE_INDEX = "CURRENT_PAGE_INDEX";
    private PdfHighlightAdapter adapter;
    private ListView list;
    @Nullable
    private ItemSelector selector;
    /**
     * Limits the initial scroll to the first view created. Later rebuilds of the view skip it.
     */
    private boolean firstTime = true;
    private TextView emptyView;
    private BookFile bookFile;
    private int currentPageIndexZeroBased;
    private PdfReaderTheme pdfReaderTheme;
    @Nullable
    private HighlightContentProvider highlightContentProvider;

    @Inject
    PrivazoAppRepository repository;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bookFile = BookFile.deserialize(getArguments());
        if (getArguments() != null) {
            // Defaults to page 0 when setParams never stored an index.
            currentPageIndexZeroBased = getArguments().getInt(CURRENT_PAGE_INDEX, 0);
        }


        if (pdfReaderTheme == null) {
            pdfReaderTheme = ThemeColorProvider2.DEFAULT;
        }
        // Without a book, the adapter is built left-to-right with book id -1.
        final boolean rtl = bookFile != null ? bookFile.getBook().isRtl() : false;
        final int bookId = bookFile != null ? bookFile.getBook().getId() : -1;

         // Built in onCreate rather than onCreateView, so the same adapter and its highlights
         // survive view recreation. handleHighlightSelected serves as its tap callback.
         adapter = new PdfHighlightAdapter(requireActivity(), repository, bookId, TypefaceCache.loadTypeface(requireActivity(), "Nazanintar"), rtl, pdfReaderTheme,
                 this::handleHighlightSelected, currentPageIndexZeroBased, highlightContentProvider);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pdf_highlight_layout, container, false);

        list = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.highlight_emptyview);


        if (pdfReaderTheme == null) {
            pdfReaderTheme = ThemeColorProvider2.DEFAULT;
        }
        view.setBackgroundColor(pdfReaderTheme.getBackgroundColor(requireContext()));
        emptyView.setTextColor(pdfReaderTheme.getTextColor(requireContext()));
        list.setDivider(new ColorDrawable(pdfReaderTheme.getDividerColor(requireContext())));
        // Draws a 1-pixel divider in the theme's divider color.
        list.setDividerHeight(1);

        // The empty view is only ever made visible here and is never hidden again. Its state
        // therefore reflects the highlight count at the time the view is created.
        if (adapter.highlights.length == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        list.setAdapter(adapter);
        if (firstTime) {
            firstTime = false;
            // Scrolls so that the row at adapter.currentPageIndicator sits at the top of the list.
            list.setSelection(adapter.currentPageIndicator);

        }

        return view;
    }

    private void handleHighlightSelected(final PdfHighlight pdfHighlight) {
        // Taps made while no selector is set are ignored.
        if (selector != null) {
            selector.onItemSelected(pdfHighlight);
        }
    }

    public void setItemSelector(ItemSelector selector) {
        this.selector = selector;
    }

    /**
     * Must be called before onCreate to affect the adapter, because the adapter reads these values
     * only there.
     */
    public void setParams(int currentPageIndexZeroBased, PdfReaderTheme pdfReaderTheme, HighlightContentProvider highlightContentProvider) {
        this.currentPageIndexZeroBased = currentPageIndexZeroBased;
        this.pdfReaderTheme = pdfReaderTheme;
        this.highlightContentProvider = highlightContentProvider;

        // Reuses the existing arguments, so the book data already stored in them is kept alongside
        // the page index.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt(CURRENT_PAGE_INDEX, currentPageIndexZeroBased);
        setArguments(args);
    }
}
