package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

/**
 * What a list shows when it has nothing: an icon with a title and a message. A list screen calls
 * createView once, adds view to its centre and calls applyTheme on every theme change.
 */
public class EmptyView {
    public View view;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    protected int titleRes;
    protected int messageRes;
    protected int iconRes;

    public EmptyView() {
        this(R.string.library_empty_title, R.string.library_empty_message);
    }

    public EmptyView(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.iconRes = R.drawable.library_ic_empty;
    }

    public void createView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.library_empty_view, null, false);
        iconView = view.findViewById(R.id.libraryEmptyIcon);
        titleView = view.findViewById(R.id.libraryEmptyTitle);
        messageView = view.findViewById(R.id.libraryEmptyMessage);
        iconView.setImageResource(iconRes);
        titleView.setText(titleRes);
        messageView.setText(messageRes);
    }

    /**
     * Does nothing before createView.
     */
    public void applyTheme(Context context, ThemeGetters theme) {
        if (view == null) {
            return;
        }
        titleView.setTextColor(theme.getPrimaryTextColor(context));
        messageView.setTextColor(theme.getSecondaryTextColor(context));
        iconView.setColorFilter(theme.getIconTintColor(context));
    }
}
