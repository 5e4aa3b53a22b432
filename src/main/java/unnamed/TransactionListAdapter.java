/*
 * RowHolder builds each row in code as three stacked TextViews. onBindViewHolder fills them from
 * one Transaction every time a row is bound. The theme is read at bind time, so colours follow a
 * theme change only when rows are rebound. Paging compares pages with SAME_ROW: items whose ids
 * match count as the same row, and their contents are checked with equals to decide whether to
 * rebind.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;

/**
 * The rows of TransactionFragment's list: one card per transaction of the account with its title,
 * date, price (and discount), payment method, reference number and status. Rows are the same
 * transaction when their ids match.
 */
public final class TransactionListAdapter extends PagingDataAdapter<Transaction, TransactionListAdapter.RowHolder> {

    public final TransactionActions listener;

    private static final DiffUtil.ItemCallback<Transaction> SAME_ROW = new DiffUtil.ItemCallback<Transaction>() {
        @Override
        public boolean areItemsTheSame(@NonNull Transaction oldItem, @NonNull Transaction newItem) {
            // A null id never matches anything, not even another null id, so such rows are always
            // replaced rather than updated in place.
            return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Transaction oldItem, @NonNull Transaction newItem) {
            // Content equality is whatever Transaction.equals defines; whenever it reports false,
            // the row is rebound.
            return oldItem.equals(newItem);
        }
    };

    public TransactionListAdapter(TransactionActions listener) {
        super(SAME_ROW);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row has the same layout.
        return new RowHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Transaction item = getItem(position);
        // A paging placeholder (null) leaves the recycled row as it was.
        if (item == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        // A missing title is shown as "-".
        holder.title.setText(item.getTitle() != null ? item.getTitle() : "-");
        holder.title.setTextColor(theme.getPrimaryTextColor(context));
        StringBuilder details = new StringBuilder();
        // Without a date the details start with an empty line, because the price line is appended
        // with a leading newline.
        if (item.getDate() != null) {
            details.append(dateText(item.getDate()));
        }
        // Persian digits with thousands separators, as the store's prices (PersianDigits.getPersianPriceString).
        details.append('\n').append(context.getString(R.string.transaction_price, NumberFormatter.format(PersianDigits.formatNumber(item.getPrice()))));
        Integer offPercent = item.getOffPercent();
        // A discount of 20 adds "  (20%)" with formatted digits; a null or 0 discount adds
        // nothing.
        if (offPercent != null && offPercent != 0) {
            details.append("  (").append(NumberFormatter.format(offPercent)).append("%)");
        }
        if (item.getPaymentMethod() != null) {
            details.append('\n').append(item.getPaymentMethod());
        }
        // An empty reference is skipped just like a missing one.
        if (item.getRefNumber() != null && item.getRefNumber().length() > 0) {
            details.append('\n').append(item.getRefNumber());
        }
        holder.details.setText(details);
        holder.details.setTextColor(theme.getSecondaryTextColor(context));
        // Status 1 is a completed payment, 2 a failed one; anything else is still pending.
        Integer status = item.getStatus();
        int statusText = status != null && status == 1 ? R.string.transaction_status_done
                : status != null && status == 2 ? R.string.transaction_status_failed
                : R.string.transaction_status_pending;
        holder.status.setText(statusText);
        holder.status.setTextColor(theme.getPrimaryTextColor(context));
    }

    /**
     * As the first commit's TransactionAdapter: the server's "yyyy-MM-ddTHH:mm:ss" shown as
     * "time - solar date" in Persian digits; a date it cannot read stays as it came.
     */
    static String dateText(String date) {
        try {
            // A new parser is made on each call, with the default locale and time zone and a
            // literal T. parse(String) reads from the start and ignores trailing text, so a value
            // with fractional seconds still parses.
            java.util.Date parsed = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date);
            // The time and the year/month/day text both come from the same parsed instant. The
            // combined string is then passed through NumberFormatter.localize as a whole.
            return NumberFormatter.localize(android.text.format.DateFormat.format("HH:mm:ss", parsed) + " - "
                    + new DateLabelFormatter(android.text.format.DateFormat.format("yyyy/MM/dd", parsed).toString()).getLabel());
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView details;
        public final TextView status;

        RowHolder(Context context) {
            // The row is a fresh vertical LinearLayout given RecyclerView layout params so it
            // spans the list's width.
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 12 dp to pixels, truncated; at density 3.0 this is 36 px on every side.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            title = new TextView(context);
            // Without a unit, this size is in sp.
            title.setTextSize(16);
            details = new TextView(context);
            status = new TextView(context);
            // END puts the status on the right in left-to-right layouts and on the left in
            // right-to-left ones.
            status.setGravity(Gravity.END);
            row.addView(title);
            row.addView(details);
            row.addView(status);
        }
    }
}
