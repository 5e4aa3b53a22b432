/*
 * RecyclerView holder that exposes a row's checkbox through the Checkable interface, passing
 * isChecked, setChecked and toggle straight to that checkbox so callers can treat the holder
 * itself as checkable.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.CheckBox;

public final class CheckableViewHolder extends RecyclerView.ViewHolder implements Checkable {

    public final CheckBox checkBox;

    public CheckableViewHolder(View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.checkbox);
    }

    @Override
    public final boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public final void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    public final void toggle() {
        checkBox.toggle();
    }
}
