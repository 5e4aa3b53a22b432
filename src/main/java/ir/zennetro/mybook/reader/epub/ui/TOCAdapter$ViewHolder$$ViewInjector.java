package ir.zennetro.mybook.reader.epub.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class TOCAdapter$ViewHolder$$ViewInjector {
    /**
     * Every lookup is optional, so a layout lacking one of these ids leaves that field null
     * instead of failing here.
     */
    public static void inject(ButterKnife.Finder finder, final TOCAdapter.ViewHolder viewHolder, Object obj) {
        viewHolder.linearTitle = (LinearLayout) finder.findOptionalView(obj, R.id.ll_title);
        viewHolder.title = (TextView) finder.findOptionalView(obj, R.id.txt_title);
        viewHolder.pageNo = (TextView) finder.findOptionalView(obj, R.id.txt_PageNo);
        viewHolder.divider = finder.findOptionalView(obj, R.id.img_toc_devider);
        viewHolder.selectedLabel = (ImageView) finder.findOptionalView(obj, R.id.img_TocItemSelected);
        viewHolder.imgExpand = (ImageView) finder.findOptionalView(obj, R.id.img_expand);
        viewHolder.viewPadding = finder.findOptionalView(obj, R.id.view_padding);
    }

    /**
     * Nulls all seven view fields, so the holder cannot be bound or drawn again until inject runs.
     */
    public static void reset(TOCAdapter.ViewHolder viewHolder) {
        viewHolder.linearTitle = null;
        viewHolder.title = null;
        viewHolder.pageNo = null;
        viewHolder.divider = null;
        viewHolder.selectedLabel = null;
        viewHolder.imgExpand = null;
        viewHolder.viewPadding = null;
    }
}
