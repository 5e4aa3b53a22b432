/*
 * A RecyclerView holder that looks up one carbon TextView by a fixed id once, at construction, and
 * keeps it in a field for binding.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.TextView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(final View view) {
        super(view);
        this.textView = view.findViewById(2131362249);
    }
}
