/*
 * Lists a book's highlights in a sticky-header list, with a filter bar of color circles and a
 * notes-only toggle. onCreate reads the arguments and builds HighlightListAdapter from them,
 * together with the selector, params, injected repository and the activity-scoped view model's
 * pendingIds, so setBundleArguments, setParams and setItemSelector must be called before creation.
 * Taps on the filter bar edit the adapter's colorFilter or filterState, re-filter, and restyle the
 * circles and the note button. Count changes pass through notifyCountChanged to the empty-state
 * text and to the listener the dialog registers.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderViewModel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.components.stickyListHeaders.StickyListHeadersListView;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.privazo_epub.view.Circle;

import javax.inject.Inject;

import unnamed.AppHelper;
import unnamed.BundleFactory2;
import unnamed.CallbackAdapter;
import unnamed.ComparatorPair;
import unnamed.FontLoader;
import unnamed.HighlightContentCreator;
import unnamed.HighlightCountListener;
import unnamed.HighlightListAdapter;
import unnamed.ItemSelector;
import unnamed.PageMapper;
import unnamed.ReaderThemeResources;

@AndroidEntryPoint
public class EpubHighlightFragment extends Hilt_EpubHighlightFragment {


    private static final String IS_RTL = "IS_RTL";
    private static final String CURRENT_THEME = "CURRENT_THEME";
    private static final String CURRENT_FONT = "CURRENT_FONT";
    private static final String BOOK_ID = "BOOK_ID";
    private static final String USE_TYPEFACE = "USE_TYPEFACE";
    /**
     * Alpha for circles left unselected while another color is selected.
     */
    private static final float UNSELECTED_COLOR_ALPHA = 0.3f;

    private boolean isRtl = true;
    private StickyListHeadersListView list;
    @Inject
    PrivazoAppRepository repository;
    private HighlightListAdapter adapter;
    private ItemSelector selector;
    private HighlightCountListener countChangedListener;
    private ComparatorPair currentPage;
    private String currentFont;
    private int bookId;
    private ReaderThemeResources theme;
    private PageMapper pageNumberCreator;
    private HighlightContentCreator highlightContentCreator;
    TextView txt_view_note_not_exist;
    /**
     * Scrolls to the adapter's selected row only on the first view creation, so later recreations
     * of the view don't jump back to it.
     */
    private boolean firstTime = true;
    private boolean useTypeface = false;
    /**
     * Indexed by color index. Slots for hidden circles stay null, and updateColorCircleStates
     * skips them.
     */
    private final Circle[] filterColorCircles = new Circle[5];
    private TextView btnHasNote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
        // The view model comes from requireActivity(), so pendingIds is shared with the reader
        // activity rather than kept per fragment.
        adapter = new HighlightListAdapter(getActivity(), repository, bookId, theme
                , useTypeface ? Typeface.DEFAULT : FontLoader.load(getActivity(), currentFont)
                , isRtl, selector, currentPage, pageNumberCreator, highlightContentCreator, new ViewModelProvider(requireActivity()).get(EpubReaderViewModel.class).pendingIds);
        adapter.listener = new CallbackAdapter(this, 0);
    }

    private void deserializeBundle() {
        Bundle b = getArguments();
        String currentTheme = b.getString(CURRENT_THEME);
        bookId = b.getInt(BOOK_ID);
        currentFont = b.getString(CURRENT_FONT);
        isRtl = b.getBoolean(IS_RTL);
        useTypeface = b.getBoolean(USE_TYPEFACE);
        theme = EpubReaderActivity.getThemeFromProfile(currentTheme);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The filter bar and empty text are prepared before the list gets its adapter; both read
        // the adapter built in onCreate.
        View view = inflater.inflate(R.layout.fragment_epub_highlight, container, false);
        list = view.findViewById(R.id.list);
        txt_view_note_not_exist = view.findViewById(R.id.txt_view_note_not_exist);
        setupFilterBar(view);
        highlightListEmptyAction();
        list.setHasDivider(true);
        list.setAdapter(adapter);
        if (firstTime) {
            firstTime = false;
            list.setSelection(adapter.selectedIndex);
        }
        if (countChangedListener != null) {
            // Posted so the dialog's tab title receives the initial filtered count after this view
            // is laid out.
            view.post(this::notifyCountRefresh);
        }
        return view;
    }

    /**
     * Returns early when there is no view yet. The check uses the filtered list, so a filter that
     * matches nothing also shows the empty text.
     */
    private void highlightListEmptyAction() {
        if (txt_view_note_not_exist == null) {
            return;
        }
        if (adapter.filteredHighlights.size() == 0) {
            txt_view_note_not_exist.setVisibility(View.VISIBLE);
            txt_view_note_not_exist.setTextColor(theme.getStrokeColor(getContext()));
        } else {
            txt_view_note_not_exist.setVisibility(View.GONE);
        }
    }

    public void setBundleArguments(int bookId, String theme, String font, boolean isRtl) {
        Bundle b = BundleFactory2.create(bookId, BOOK_ID, CURRENT_THEME, theme);
        b.putString(CURRENT_FONT, font);
        b.putBoolean(IS_RTL, isRtl);
        // A null or empty font turns on the default typeface, so FontLoader is never given a
        // missing font.
        b.putBoolean(USE_TYPEFACE, AppHelper.isNullOrEmpty(font));
        setArguments(b);
    }

    public void setItemSelector(ItemSelector selector) {
        this.selector = selector;
    }

    public void setOnHighlightCountChangedListener(HighlightCountListener countChangedListener) {
        this.countChangedListener = countChangedListener;
    }

    /**
     * Static entry point that forwards to the private method.
     */
    public static void notifyCountChanged(EpubHighlightFragment fragment, int count) {
        fragment.notifyCountChanged(count);
    }

    private void notifyCountChanged(int count) {
        // Refreshes the empty-state text before passing the count on, so the text and the tab
        // title change together.
        highlightListEmptyAction();
        if (countChangedListener != null) {
            countChangedListener.onHighlightCountChanged(count);
        }
    }

    public void setParams(PageMapper pageNumberCreator, HighlightContentCreator highlightContentCreator, ComparatorPair currentPage) {
        this.currentPage = currentPage;
        this.pageNumberCreator = pageNumberCreator;
        this.highlightContentCreator = highlightContentCreator;
    }

    /**
     * Empties the adapter's pageNumbers, then rebinds the rows without the stored values.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adapter.pageNumbers.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Only posted when countChangedListener was non-null, so it is not checked again here.
     */
    private void notifyCountRefresh() {
        countChangedListener.onHighlightCountChanged(adapter.filteredHighlights.size());
    }

    /**
     * With no highlights the bar is hidden and the method returns early. btnHasNote then stays
     * null, which updateHasNoteButtonState checks for.
     */
    private void setupFilterBar(View root) {
        View filterBar = root.findViewById(R.id.filterBar);
        if (adapter.allHighlights.length == 0) {
            filterBar.setVisibility(View.GONE);
            return;
        }
        View filterSeparator = root.findViewById(R.id.filterSeparator);
        filterSeparator.setBackgroundColor(theme.getShadowColor(getContext()));

        int[] colors = theme.getGradientColors();
        int[] circleIds = new int[]{R.id.circleColor0, R.id.circleColor1, R.id.circleColor2, R.id.circleColor3, R.id.circleColor4};
        int colorsInUse = 0;
        // Both loops stop at five circles or at the theme's color count, whichever is smaller.
        for (int i = 0; i < 5 && i < colors.length; i++) {
            if (adapter.containsColor(i)) {
                colorsInUse++;
            }
        }
        // Example: if every highlight uses color 2, colorsInUse is 1 and every circle is hidden,
        // because there is only one color to filter on.
        boolean tooFewColors = colorsInUse <= 1;
        for (int i = 0; i < 5 && i < colors.length; i++) {
            Circle circle = root.findViewById(circleIds[i]);
            if (tooFewColors || !adapter.containsColor(i)) {
                circle.setVisibility(View.GONE);
            } else {
                filterColorCircles[i] = circle;
                circle.setColor(colors[i]);
                circle.setStrokeColor(ContextCompat.getColor(getContext(), R.color.colorTransWhite));
                final int index = i;
                circle.setOnClickListener(v -> onColorFilterToggle(index, v));
            }
        }
        updateColorCircleStates();

        btnHasNote = root.findViewById(R.id.btnHasNote);
        btnHasNote.setBackground(theme.getCheckIcon(getContext()));
        btnHasNote.setOnClickListener(this::onHasNoteToggle);
        updateHasNoteButtonState();
    }

    private void onColorFilterToggle(int colorIndex, View v) {
        // add returns false when the index is already present, so a second tap removes it.
        // Example: filter {1}; tapping 1 empties it, and tapping 3 instead gives {1, 3}.
        if (!adapter.colorFilter.add(colorIndex)) {
            adapter.colorFilter.remove(colorIndex);
        }
        adapter.filterHighlights(true);
        updateColorCircleStates();
        // The note button is restyled here as well, so its state matches the new filter.
        updateHasNoteButtonState();
    }

    private void onHasNoteToggle(View v) {
        adapter.filterState.onlyWithNotes = !adapter.filterState.onlyWithNotes;
        adapter.filterHighlights(true);
        updateHasNoteButtonState();
    }

    /**
     * anySelected is computed once so every circle is styled against the same filter state.
     */
    private void updateColorCircleStates() {
        boolean anySelected = !adapter.colorFilter.isEmpty();
        for (int i = 0; i < filterColorCircles.length; i++) {
            Circle circle = filterColorCircles[i];
            if (circle == null) continue;
            boolean selected = adapter.colorFilter.contains(i);
            updateColorCircleState(circle, selected, anySelected);
        }
    }

    /**
     * Example: with filter {2}, circle 2 is fully opaque and highlighted and the others drop to
     * 0.3 alpha; with an empty filter, all circles are opaque and not highlighted.
     */
    private void updateColorCircleState(Circle circle, boolean selected, boolean anySelected) {
        if (selected) {
            circle.setAlpha(1f);
            circle.highlight();
        } else if (anySelected) {
            circle.setAlpha(UNSELECTED_COLOR_ALPHA);
            circle.unhighlight();
        } else {
            circle.setAlpha(1f);
            circle.unhighlight();
        }
    }

    /**
     * The selected state and text color both follow onlyWithNotes; with the toggle off, the text
     * color comes from the theme.
     */
    private void updateHasNoteButtonState() {
        if (btnHasNote == null)
            return;
        boolean hasNote = adapter.filterState.onlyWithNotes;
        btnHasNote.setSelected(hasNote);
        btnHasNote.setTextColor(hasNote ? ContextCompat.getColor(getContext(), R.color.color_btn_has_note)
                : theme.getMaxWidth());
    }
}
