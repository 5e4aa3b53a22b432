/*
 * Lists the bookmarks stored for one book and, on tap, moves the PDF reader to the bookmarked
 * page. The constructor reads the bookmarks whose file.id equals the book's id in one Realm
 * session held under the database lock, and keeps the result in bookmarks. getView shows each
 * bookmark's creation date as a Jalali short date plus a page label. The row's click handler
 * drives the hosting NewPDFReaderActivity.
 */
package ir.zennetro.mybook.adapters;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import io.realm.m;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

import java.util.ArrayList;

import unnamed.BookDatabase;
import unnamed.JalaliDate;
import unnamed.DigitUtils;
import unnamed.Query;
import unnamed.DataManager;
import ir.privazo.dataprovider.data.Bookmark;
import unnamed.Book;

public final class BookMarkAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    /**
     * Raw list; each element is cast to Bookmark where it is read.
     */
    public final ArrayList bookmarks;
    public final Activity activity;

    public BookMarkAdapter(FragmentActivity activity, DataManager database, Book book) {
        this.activity = activity;

        BookDatabase bookDatabase = (BookDatabase) database.localDatabase;
        ArrayList list;
        // Copy this book's bookmarks out of the database
        synchronized (bookDatabase) {
            m realm = bookDatabase.realmProvider.getRealm();
            try {
                Query query = realm.i0(Bookmark.class);
                query.equalTo("file.id", book.getId());
                list = realm.X(query.findAll());
            } finally {
                realm.close();
            }
        }
        bookmarks = list;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag; only new rows are inflated and
        // injected.
        if (v != null) {
            holder = (ViewHolder) v.getTag();
        } else {
            v = inflater.inflate(2131558659, null, false);
            holder = new ViewHolder(v);
            v.setTag(holder);

        }


        // Formatting as yyyy/MM/dd gives JalaliDate its input string.
        CharSequence date = DateFormat.format("yyyy/MM/dd", ((Bookmark) bookmarks.get(position)).getCreationDate());
        JalaliDate pd = new JalaliDate(date);
        holder.date.setText(DigitUtils.toLocalDigits(pd.getShortDate()));

        // A page of 0 gets an empty label, which also clears text left on a recycled row. Other
        // pages get a fixed prefix plus the number, with digits localized.
        if (((Bookmark) bookmarks.get(position)).getPageNo() != 0) {
            holder.note.setText((DigitUtils.toLocalDigits("\u0635\u0641\u062d\u0647\u200c\u06cc " + ((Bookmark) bookmarks.get(position)).getPageNo())));
        } else {
            holder.note.setText("");
        }
        // The host activity must be a NewPDFReaderActivity. The tap jumps its PDF view to the
        // bookmark's page, dismisses its bookmark dialog and refreshes its controls, in that
        // order.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NewPDFReaderActivity) activity).pdfView.jumpTo(((Bookmark) (bookmarks.get(position))).getPageNo());
                ((NewPDFReaderActivity) activity).bookmarkDialog.dismiss();
                ((NewPDFReaderActivity) activity).refreshControls(true);
            }
        });

        return v;
    }

    @Override
    public int getCount() {
        return bookmarks.size();
    }

    @Override
    public Object getItem(int position) {
        return bookmarks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {

        @Optional
        @InjectView(R.id.note)
        TextView note;

        @Optional
        @InjectView(R.id.date)
        TextView date;

        @Optional
        @InjectView(R.id.pageNum)
        TextView pageNum;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);

        }
    }


}
