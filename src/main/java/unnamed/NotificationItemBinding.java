package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

/** View binding of R.layout.notification_item (a row of MyNotificationsFragment). */
public final class NotificationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View itemBackground;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final View divider;

    private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull View itemBackground, @NonNull TextView titleText,
                                    @NonNull android.widget.TextView dateText, @NonNull TextView descriptionText,
                                    @NonNull ImageView categoryIcon, @NonNull View divider) {
        this.rootView = rootView;
        this.itemBackground = itemBackground;
        this.titleText = titleText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.categoryIcon = categoryIcon;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationItemBinding bind(@NonNull View root) {
        return new NotificationItemBinding((LinearLayout) root,
                root.findViewById(R.id.notification_item_background),
                root.findViewById(R.id.notification_item_title),
                root.findViewById(R.id.notification_item_date),
                root.findViewById(R.id.notification_item_description),
                root.findViewById(R.id.notification_item_category_icon),
                root.findViewById(R.id.notification_item_divider));
    }
}
