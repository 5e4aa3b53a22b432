/*
 * List adapter that shows the comments held in items, plus one extra trailing row while hasMore is
 * set; binding that row asks loadMoreHelper for the next page. getItemViewType decides each row's
 * kind and getView inflates or reuses the row for that kind. For comment rows, getView binds the
 * item and its click handlers to a holder stored in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import carbon.widget.RelativeLayout;

import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

public final class ReviewListAdapter extends BaseAdapter {
    public static final int BASE_VIEW_TYPE = 0;
    public final ChapterInfo presenter;

    public final Context context;
    public final LayoutInflater inflater;
    public boolean loading = false;
    public boolean hasMore = true;

    public ArrayList items = new ArrayList();

    public final MultiModeTask loadMoreHelper;

    public ReviewListAdapter(ChapterInfo presenter, MservicesActivity context) {
        this.presenter = presenter;
        this.context = context;

        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");

        loadMoreHelper = new MultiModeTask(this, 0);
    }



    @Override
    public int getCount() {
        int count = items.size();

        // The footer row is counted only while more pages may exist; for example, 3 items with
        // hasMore gives 4 rows.
        if (hasMore) {
            count++;
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a comment row and type 2 is the footer at position items.size(). Type 0 comes
        // up only for an empty list without more pages, when getCount is already 0.
        if (!hasMore || position < items.size()) {
            return items.size() > 0 ? ReviewListAdapter.BASE_VIEW_TYPE + 1 : ReviewListAdapter.BASE_VIEW_TYPE;
        } else {
            return ReviewListAdapter.BASE_VIEW_TYPE + 2;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        CommentItemHolder holder = null;
        if (convertView == null) {
            switch (type) {
                case 1:
                    convertView = inflater.inflate(2131558684, parent, false);
                    holder = new CommentItemHolder(this.presenter.host,
                            (RelativeLayout) convertView, 3);
                    convertView.setTag(holder);
                    convertView.setClickable(true);
                    break;
                case 2:
                    convertView = inflater.inflate(2131558968, parent, false);
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    // Reused comment rows keep the holder that was put in their tag at inflation.
                    holder = (CommentItemHolder) convertView.getTag();
            }
        }

        switch (type) {
            case 1:
                final Comment item = (Comment) items.get(position);
                holder.bind(item, new SwitchRunnable(7, this, item));
                // Comments without text are hidden rather than removed, so row positions still
                // match items.
                if (item.comment != null) {
                    convertView.setVisibility(View.VISIBLE);
                } else {
                    convertView.setVisibility(View.GONE);
                }
                holder.avatarView.setOnClickListener(new ClickActionListener3(18, this, item));
                break;
            case 2:
                // Each time the footer is bound, loadMoreHelper is asked for another page.
                loadMoreHelper.loadMore();
                break;
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }
}
