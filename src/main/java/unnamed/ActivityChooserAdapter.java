/*
 * Turns a model of resolved activities into list rows for an activity chooser view, optionally
 * hiding the default activity, capping how many activity rows appear and adding one footer row at
 * the end. getCount, getItemViewType, getItem and getView share one layout: rows of type 0 map to
 * model entries, shifted by one when the default is hidden, and type 1 is the trailing footer. The
 * model field has to be set before the list asks for anything, because getCount and getItem read
 * it without a null check.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserAdapter extends BaseAdapter {

    public int maxActivities;
    public boolean includeDefault;
    public final ActivityChooserView chooserView;
    public ActivityChooserModel model;
    public boolean highlightDefault;
    public boolean showFooter;

    public ActivityChooserAdapter(ActivityChooserView view) {

        super();
        // Caps the list at four activity rows; the footer, when shown, is added on top of this
        // cap.
        this.maxActivities = 4;
        this.chooserView = view;
    }

    @Override
    public int getCount() {
        int count = model.getActivityCount();
        // A hidden default is not counted; for example, 6 activities with a hidden default give 5,
        // the cap brings that to 4, and the footer makes 5.
        if (!includeDefault && model.getDefaultActivity() != null) {
            --count;
        }

        count = Math.min(count, maxActivities);
        if (showFooter) {
            count++;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        switch (getItemViewType(position)) {
            case 0: {
                // A hidden default is skipped by reading one model index further on, so list
                // position 0 reads model index 1.
                if (!this.includeDefault && model.getDefaultActivity() != null) {
                    position++;
                }

                return model.getActivity(position);
            }
            case 1: {
                return null;
            }
        }

        // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
        throw new IllegalArgumentException();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, and only while showFooter is set; every other
        // position is an activity row.
        return (!this.showFooter || position != this.getCount() - 1) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        switch (this.getItemViewType(position)) {
            case 0: {
                // A recycled view is reused only when it carries the activity row id; a footer row
                // has id 1, so it fails this check and a fresh row is inflated.
                if (convertView == null || convertView.getId() != R.id.list_item) {
                    row = LayoutInflater.from(this.chooserView.getContext()).inflate(R.layout.abc_activity_chooser_view_list_item, parent, false);
                } else {
                    row = convertView;
                }

                PackageManager packageManager = this.chooserView.getContext().getPackageManager();
                ((ImageView) row.findViewById(R.id.icon)).setImageDrawable(((ResolveInfo) this.getItem(position)).loadIcon(packageManager));
                ((TextView) row.findViewById(R.id.title)).setText(((ResolveInfo) this.getItem(position)).loadLabel(packageManager));
                // Only the first row is highlighted, and only when the default is included and
                // highlighting is on; every other row clears the activated state, because a
                // recycled row may still have it.
                if(this.includeDefault && position == 0 && this.highlightDefault) {
                    row.setActivated(true);
                    return row;
                }

                row.setActivated(false);
                return row;
            }
            case 1: {
                // Footer rows are marked with id 1 below; a recycled footer is returned unchanged
                // because its title text is the same for every footer.
                if (convertView == null || convertView.getId() != 1) {
                    row = LayoutInflater.from(this.chooserView.getContext()).inflate(R.layout.abc_activity_chooser_view_list_item, parent, false);
                    row.setId(1);
                    ((TextView) row.findViewById(R.id.title)).setText(this.chooserView.getContext().getString(R.string.abc_activity_chooser_view_see_all));
                    return row;
                }

                return convertView;
            }
        }

        throw new IllegalArgumentException();
    }

    @Override
    public int getViewTypeCount() {
        // Tells the list three view types exist for recycling, while getItemViewType returns only
        // 0 or 1.
        return 3;
    }
}
