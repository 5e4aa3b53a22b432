/*
 * Feeds a list view in one of two modes fixed by the constructor: a book's bookmarks read from the
 * Realm repository, or a list of device sessions. getView reuses a recycled row through the holder
 * kept in its tag, then binds either the device name or the bookmark's Persian date and page
 * label, each with a click listener. Count, items and ids come straight from the list, and the
 * position serves as the id.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.Bookmark;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkListAdapter extends BaseAdapter {
    // 0: bookmarks of a book, 1: list of devices
    public final int viewType;
    public final Context context;
    public final List items;
    /**
     * In bookmark mode this holds the LayoutInflater; the device constructor stores its
     * DeviceListListener here instead, so the device branch of getView builds its own inflater
     * from the context.
     */
    public final Object inflater;
    public BookmarkListAdapter(FragmentActivity activity, AppComponent appComponent, BookFile bookFile) {
        super();
        this.viewType = 0;
        this.context = activity;
        // The repository is cast to RealmBookRepository, so the bookmark constructor needs that
        // implementation in the component.
        this.items = ((RealmBookRepository) appComponent.bookRepository).getBookmarks(bookFile);
        this.inflater = LayoutInflater.from(activity);
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup parent) {
        // viewType is fixed per instance, so a recycled view's tag holds the holder type that this
        // same branch created.
        if (viewType != 0) {
            DeviceViewHolder deviceViewHolder;
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(2131558695, parent, false);
                deviceViewHolder = new DeviceViewHolder();
                deviceViewHolder.nameView = (ir.zennetro.presentation.views.TextView) view.findViewById(2131364234);
                view.setTag(deviceViewHolder);
            } else {
                deviceViewHolder = (DeviceViewHolder) view.getTag();
            }
            DeviceSession item = (DeviceSession) getItem(position);
            deviceViewHolder.nameView.setText(item.device);
            PositionClickListener clickListener = new PositionClickListener(position, 4, this);
            deviceViewHolder.nameView.setOnClickListener(clickListener);
            return view;
        }

        TextViewPair textViewPair;
        if (view != null) {
            textViewPair = (TextViewPair) view.getTag();
        } else {
            view = ((LayoutInflater) inflater).inflate(R.layout.bookmark_item, null, false);
            textViewPair = new TextViewPair();
            ButterKnife.inject(textViewPair, view);
            textViewPair.pageNoView = (TextView) view
                    .findViewById(R.id.tv_bookmark_pageno);
            textViewPair.dateView = (TextView) view
                    .findViewById(R.id.tv_bookmark_date);
            TextView firstLineView = (TextView) view
                    .findViewById(R.id.tv_bookmark_firstline);
            view.setTag(textViewPair);
        }

        // The creation date is formatted as yyyy/MM/dd before PersianDate converts it, and the
        // digits are then switched to Persian numerals.
        PersianDate date = new PersianDate(DateFormat.format(
                "yyyy/MM/dd",
                ((Bookmark) items.get(position)).getCreationDate()));
        textViewPair.dateView.setText(DigitUtils
                .toPersianDigits(date.getText()));
        // A page number of 0 leaves the label empty rather than showing a zero page.
        if (((Bookmark) items.get(position)).getPageNo() != 0) {
            textViewPair.pageNoView.setText(DigitUtils
                    .toPersianDigits("صفحه‌ی " + ((Bookmark) items.get(position)).getPageNo()));
        } else {
            textViewPair.pageNoView.setText("");
        }

        // A new listener is attached on every bind so the click carries the current position, not
        // the one the recycled view was first built for.
        view.setOnClickListener(new BookmarkClickListener(position, 0, this));
        return view;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public BookmarkListAdapter(FragmentActivity activity, ArrayList devices, DeviceListListener listener) {
        super();
        this.viewType = 1;
        this.context = activity;
        this.items = devices;
        this.inflater = listener;
    }
}
