/*
 * Inflates one of two spacer row layouts chosen by view type and, for every type but 0, binds a
 * SerializableInt as the row's minimum height.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SpacerViewHolder implements ViewBinder {

    public final int viewType;
    public final View view;

    public SpacerViewHolder(ViewGroup parent, int type) {
        this.viewType = type;
        // Type 1 picks the second layout; every other type, 0 and unknown values included, picks
        // the first.
        if (type != 1) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // divider row layout
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(2131558490, parent, false);
            Intrinsics.checkNotNullExpressionValue(
                    inflate,
                    "LayoutInflater.from(pare\u2026w_divider, parent, false)");
            this.view = inflate;
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // padding row layout
            View inflate =
                    LayoutInflater.from(parent.getContext())
                            .inflate(2131558502, parent, false);
            Intrinsics.checkNotNullExpressionValue(
                    inflate,
                    "LayoutInflater.from(pare\u2026w_padding, parent, false)");
            this.view = inflate;
        }
    }

    @Override
    public final void bind(Serializable data) {
        // Type 0 binds nothing; any other type casts data to SerializableInt, so data of another
        // type throws ClassCastException and null throws from the check. Example: value 24 sets a
        // minimum height of 24 pixels.
        switch (viewType) {
            default:
                SerializableInt serializableInt = (SerializableInt) data;
                Intrinsics.checkNotNullParameter(serializableInt, "data");
                view.setMinimumHeight(serializableInt.value);
                break;
            case 0:
                break;
        }
    }

    @Override
    public final View getView() {
        return view;
    }
}
