package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.privazo.dataprovider.data.Bookmark;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks of a PDF book file (BookMarksFragment): one row per bookmark, its page number
 * (in local digits) and its note when it has one, in the reader theme's colours. A tap on a row
 * opens its page (one-based, as the reader stores it) and closes the contents dialog.
 */
public final class BookmarksAdapter extends BaseAdapter {
    public Context activity;
    public PdfReaderTheme theme;
    public List<Bookmark> bookmarks = new ArrayList<>();
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        return bookmarks == null ? 0 : bookmarks.size();
    }

    @Override
    public Bookmark getItem(int position) {
        return bookmarks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return bookmarks.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        Bookmark bookmark = getItem(position);
        TextView page = view.findViewById(android.R.id.text1);
        TextView note = view.findViewById(android.R.id.text2);
        page.setText(NumberFormatter.localizeDigits(String.valueOf(bookmark.getPageNo())));
        note.setText(bookmark.getNote());
        note.setVisibility(TextUtils.isEmpty(bookmark.getNote()) ? View.GONE : View.VISIBLE);
        if (theme != null) {
            page.setTextColor(theme.getTextColor(activity));
            note.setTextColor(theme.getTextColor(activity));
        }
        view.setOnClickListener(v -> {
            ((NewPDFReaderActivity) activity).gotoPage(bookmark.getPageNo());
            ((NewPDFReaderActivity) activity).closeContentDialogFragment();
        });
        return view;
    }
}
