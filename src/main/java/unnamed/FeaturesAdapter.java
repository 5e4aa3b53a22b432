/*
 * Builds one TextView per entry for a list widget: entries of type 0 are bold headers, all other
 * types bullet lines. The caller fills items, which each call reads directly.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import ir.zennetro.mybook.taghchecore.data.TypeString;

import java.util.ArrayList;

/**
 * Rows of the new-features dialog: version headers in bold, each followed by its features as
 * bullet lines.
 */
public final class FeaturesAdapter extends BaseAdapter {
    public ArrayList<TypeString> items = new ArrayList<>();
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 maps to view type 1, inside the two types getViewTypeCount
        // declares; type 3, for example, gives 1.
        return items.get(position).type == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeString item = items.get(position);
        // The list widget passes back only a view of the same view type, so a bold header view is
        // only ever reused as another header.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : new ir.zennetro.presentation.views.TextView(parent.getContext());
        // 8 dp converted to pixels: at density 2.0 that is 16 px left and right and 8 px top and
        // bottom.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        if (item.type == 0) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
            view.setText(item.text);
        } else {
            view.setText("\u2022 " + item.text);
        }
        return view;
    }
}
