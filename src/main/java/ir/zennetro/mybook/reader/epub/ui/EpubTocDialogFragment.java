/*
 * Shows a reader's table of contents as a dialog styled by the current reader theme and font.
 * Callers fill tocItems, tocSource and currentChapter, and pass the theme, font, direction and
 * typeface flags as arguments. onCreate reads the arguments and resolves the theme. onCreateDialog
 * builds a TocDialog and colors the system bars. onCreateView inflates the layout, binds views,
 * styles them and fills the list through a TOCAdapter.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

import java.util.ArrayList;

import unnamed.ChapterHeader;
import unnamed.PageMapper;
import unnamed.ReaderThemeResources;
import unnamed.ScrollToSelectionTask;
import unnamed.TocDialog;
import unnamed.TocItemClickListener;
import unnamed.TypefaceCache;

public class EpubTocDialogFragment extends DialogFragment {

    @OnClick(R.id.navBackBtn)
    public void close() {
        dismiss();
    }

    public void refreshToc() {

    }

    @InjectView(R.id.topPanel)
    @Optional
    public View topPanel;
    @InjectView(R.id.title)
    @Optional
    public TextView title;
    @InjectView(R.id.navBackBtn)
    @Optional
    ImageView back;
    @InjectView(R.id.list)
    @Optional
    public ListView list;

    public TOCAdapter tocAdapter;
    private boolean isRtl = true;
    /**
     * When true, the title and list use Typeface.DEFAULT and currentFont is not loaded.
     */
    private boolean useTypeface = false;
    private String currentTheme;
    private String currentFont;
    private ReaderThemeResources readerTheme;
    /**
     * These three are read only when onCreateView builds the adapter, so they must be assigned
     * before the view is created.
     */
    public ArrayList<ChapterHeader> tocItems;
    public PageMapper tocSource;
    public ChapterHeader currentChapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment needs arguments; without them b is null. Missing boolean keys read as
        // false, so an absent IS_RTL turns isRtl's default of true into false.
        Bundle b = getArguments();
        currentTheme = b.getString("CURRENT_THEME");
        currentFont = b.getString("CURRENT_FONT");
        this.isRtl = b.getBoolean("IS_RTL");
        this.useTypeface = b.getBoolean("USE_TYPEFACE");
        // Resolved here because onCreateDialog and onCreateView both use readerTheme and run after
        // onCreate.
        readerTheme = EpubReaderActivity.getThemeFromProfile(currentTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_table_of_contents, container, false);
        // Binding must come first, since the styling below dereferences every bound field; a
        // layout without any of the four ids fails here.
        ButterKnife.inject(this,view);
        // The back button keeps the layout's icon, tinted as the current contents dialog tints its close button.
        back.setColorFilter(readerTheme.getElevation(getContext()));
        title.setTextColor(readerTheme.getTitleColor(getContext()));
        title.setTypeface(this.useTypeface ? Typeface.DEFAULT : TypefaceCache.loadTypeface(getContext(), this.currentFont));
        topPanel.setBackgroundColor(readerTheme.getPanelColor(getContext()));
        list.setBackgroundColor(readerTheme.getPanelColor(getContext()));
        // Posted to the list's queue, so the task runs after this method returns and after the
        // adapter below is set.
        list.post(new ScrollToSelectionTask(this));
        try {
            final Typeface typeface = useTypeface ? Typeface.DEFAULT : TypefaceCache.loadTypeface(getActivity(), currentFont);
            final TocItemClickListener clickListener = new TocItemClickListener(this);
            tocAdapter = new TOCAdapter(getActivity(), tocItems, currentChapter, typeface,
                    clickListener,tocSource,EpubReaderActivity.getThemeFromProfile(currentTheme),this.isRtl);
            list.setAdapter(tocAdapter);
            // Opens the list on the current chapter's row.
            list.setSelection(tocAdapter.indexOfCurrentItem());
        } catch (Exception e) {
            // The table of contents stays empty if it cannot be built.
        }

        return view;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new TocDialog(this,getActivity());
        // The window's bar-color setters exist only from API 21; older versions keep the default
        // bars.
        if (Build.VERSION.SDK_INT >= 21) {
            // Draw the system bars in the reader theme's colors.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(readerTheme.getStatusBarColor());
            dialog.getWindow().setNavigationBarColor(readerTheme.getNavigationBarColor());

        }
        return dialog;
    }

    public void onChapterSelected(ChapterHeader entry) {

    }
}
