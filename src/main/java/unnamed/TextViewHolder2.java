/*
 * RecyclerView holder whose whole item view is one TextView, kept as a typed field.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder2 extends RecyclerView.ViewHolder {

    public final TextView textView;

    public TextViewHolder2(TextView v) {
        super(v);
        textView = v;
    }
}
