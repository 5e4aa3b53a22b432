/*
 * Row holder for the horizontal metadata strip in book details. The constructor injects the
 * recycler view and divider, then gives the list a reversed horizontal LinearLayoutManager, a
 * themed divider decoration, a scroll listener that holds this holder, and a MetadataAdapter. It
 * also tints the divider. getFileSizeText reads the book from the public item field, which must be
 * set before the call, and turns its server file size into a short number string.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.BaseViewHolder;
import unnamed.MetadataAdapter;
import unnamed.MetadataDividerDecoration;
import unnamed.MetadataScrollListener;
import unnamed.NumberUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;

public class BookDetailsHorizontalMetadataViewHolder extends BaseViewHolder {

    public static final SimpleDateFormat yearFormat;
    public static final SimpleDateFormat dateFormat;

    static {
        // These static formats are shared by every holder and capture the default locale once, at
        // class load. SimpleDateFormat is not thread-safe, so use them from a single thread.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    }

    public final View itemView;
    public final MainActivity activity;
    @InjectView(R.id.horizontal_metadata_recycler_view)
    @Optional
    RecyclerView panelRV;
    @InjectView(2131362570)
    @Optional
    View divider;
    public boolean expanded;
    public BookWrapper item;
    public final MetadataAdapter adapter;

    public BookDetailsHorizontalMetadataViewHolder(View itemView, MainActivity activity) {
        super(itemView);
        this.itemView = itemView;
        this.activity = activity;
        ButterKnife.inject(this, itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setReverseLayout(true);
        panelRV.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new MetadataDividerDecoration(panelRV.getContext(),
                linearLayoutManager.getOrientation());
        // This drawable is painted between metadata cells by the decoration, separately from the
        // row's divider view tinted below.
        dividerItemDecoration.setDrawable(ThemeProvider.getTheme().getDividerDrawable(activity));
        panelRV.addItemDecoration(dividerItemDecoration);
        panelRV.addOnScrollListener(new MetadataScrollListener(this));
        adapter = new MetadataAdapter(activity);
        panelRV.setAdapter(adapter);
        Theme mTheme = ThemeProvider.getTheme();
        divider.setBackgroundColor(mTheme.getDividerColor(activity));
    }

    public final String getFileSizeText() {
        // A server size of 0 returns null, so callers must handle a missing size.
        if (this.item.getFileSizeOnServer(false) != 0L) {
            // The bands are powers of 1024. Below 1024, the raw byte count is printed with %d.
            // Each higher band divides by 1024, 1024², and so on up to 1024⁵, with one decimal
            // place. For example, 1536 bytes gives 1.5, and 1,048,575 bytes stays in the second
            // band and rounds to 1024.0.
            long finalResult = this.item.getFileSizeOnServer(false);
            Pattern numberPattern = NumberUtils.NUMBER_PATTERN;
            new AbsoluteSizeSpan((int) activity.getResources().getDimension(2131166750));
            // Size in the largest fitting binary unit, one decimal place, with the Arabic decimal separator.
            String sizeText = NumberUtils.localizeDigits(finalResult < 1024L ? String.format("%d", new Object[]{Long.valueOf(finalResult)}) : (finalResult < 1048576L ? String.format("%s", new Object[]{(new DecimalFormat("#.0")).format(((double) finalResult / 1024.0D))}) : (finalResult < 1073741824L ? String.format("%s", new Object[]{(new DecimalFormat("#.0")).format(((double) finalResult / 1048576.0D))}) : (finalResult < 1099511627776L ? String.format("%s", new Object[]{(new DecimalFormat("#.0")).format(((double) finalResult / 1.073741824E9D))}) : (finalResult < 1125899906842624L ? String.format("%s", new Object[]{(new DecimalFormat("#.0")).format(((double) finalResult / 1.099511627776E12D))}) : String.format("%s", new Object[]{(new DecimalFormat("#.0")).format(((double) finalResult / 1.125899906842624E15D))})))))).replace('.', '\u066b');
            // The text carries no unit suffix, so 1536 bytes and 2,621,440 bytes both end up as a
            // 1.5 or 2.5 style value. Wrapping it in a SpannableStringBuilder and calling
            // String.valueOf returns the same plain text.
            return String.valueOf(new SpannableStringBuilder(sizeText));
        } else {
            return null;
        }
    }
}
