/*
 * Shows the book's table of contents as a list of the root chapter header's children.
 * setBundleArguments stores the theme name, font name, direction and a default-typeface flag in
 * the arguments, and onCreate reads them back to build a TocAdapter. setCurrentNode,
 * setItemSelector and setPageNumberCreator must run before onCreate, because their values go into
 * the adapter there and later calls no longer reach it. onCreateView attaches the adapter and
 * scrolls to the selected row only the first time it runs on an instance.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ChapterHeader;
import unnamed.FeatureFlags;
import unnamed.TypefaceCache;
import unnamed.ItemSelector;
import unnamed.PageMapper;
import unnamed.ReaderThemeResources;
import unnamed.TocAdapter;

@AndroidEntryPoint
public class EpubTOCFragment extends Hilt_EpubTOCFragment {
    /**
     * Argument keys shared by setBundleArguments and deserializeBundle; both sides must use the
     * same strings.
     */
    private static final String USE_TYPEFACE = "USE_TYPEFACE";
    private static final String CURRENT_THEME = "CURRENT_THEME";
    private static final String CURRENT_FONT = "CURRENT_FONT";
    private static final String IS_RTL = "IS_RTL";

    private PageMapper pageNumberCreator;
    private ChapterHeader currentNode;
    private ItemSelector selector;
    private ReaderThemeResources theme;
    private ListView list;
    private TocAdapter adapter;
    private String currentFont;
    /**
     * Overwritten from the arguments in deserializeBundle, so these defaults only hold before
     * onCreate runs.
     */
    private boolean isRtl = true;
    private boolean useTypeface = false;
    private boolean firstTime = true;

    public void setBundleArguments(String currentTheme, String currentFont, boolean isRtl) {
        Bundle arguments = new Bundle();
        arguments.putString(CURRENT_THEME, currentTheme);
        arguments.putString(CURRENT_FONT, currentFont);
        arguments.putBoolean(IS_RTL, isRtl);
        // The flag is true exactly when no font name is given, and onCreate then uses
        // Typeface.DEFAULT instead of loading a font through TypefaceCache.
        arguments.putBoolean(USE_TYPEFACE, currentFont == null);
        setArguments(arguments);
    }

    /**
     * getArguments must be non-null here, so setBundleArguments has to be called before the
     * fragment is created.
     */
    private void deserializeBundle() {
        Bundle arguments = getArguments();
        String themeName = arguments.getString(CURRENT_THEME);
        currentFont = arguments.getString(CURRENT_FONT);
        isRtl = arguments.getBoolean(IS_RTL);
        useTypeface = arguments.getBoolean(USE_TYPEFACE);
        // The stored value is a theme name, resolved to its resources through
        // EpubReaderActivity.getThemeFromProfile.
        theme = EpubReaderActivity.getThemeFromProfile(themeName);
    }

    public void setCurrentNode(ChapterHeader currentNode) {
        this.currentNode = currentNode;
    }

    public void setItemSelector(ItemSelector selector) {
        this.selector = selector;
    }

    public void setPageNumberCreator(PageMapper pageNumberCreator) {
        this.pageNumberCreator = pageNumberCreator;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TocAdapter adapter = this.adapter;
        // Each chapter header is refreshed before notifyDataSetChanged redraws the list; the
        // adapter must already exist, which onCreate ensures.
        Iterator it = adapter.items.iterator();
        while (it.hasNext()) {
            TocAdapter.refreshChapter((ChapterHeader) it.next());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
        Activity activity = getActivity();
        ChapterHeader header = FeatureFlags.rootHeader;
        // A missing root header gives an empty list, so the adapter is still built and the list
        // simply has no rows.
        List<ChapterHeader> children = header == null ? new ArrayList<>() : header.children;
        ChapterHeader chapterHeader = currentNode;
        // With useTypeface false, currentFont is the name passed in setBundleArguments and is
        // loaded through the activity.
        Typeface typeface = useTypeface ? Typeface.DEFAULT : TypefaceCache.loadTypeface(getActivity(), currentFont);

        adapter = new TocAdapter(activity, children, chapterHeader, typeface, selector, pageNumberCreator, theme, isRtl);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131558653, container, false);
        list = v.findViewById(2131363490);
        list.setAdapter(adapter);
        // firstTime limits the jump to the selected chapter to the first view created by this
        // instance; later calls of onCreateView skip setSelection.
        if (firstTime) {
            firstTime = false;
            list.setSelection(adapter.getSelectedPosition());
        }
        return v;
    }
}
