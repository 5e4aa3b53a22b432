/*
 * RecyclerView holder that looks up its child views once and colors them from the current theme,
 * using the adapter's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;

import ir.zennetro.presentation.views.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ThemedItemAdapter adapter;
    public final View view;
    public final TextView iconView;
    public final ImageView imageView;
    public final TextView textView;

    public ThemedItemViewHolder2(ThemedItemAdapter adapter, View view) {
        // The view is checked before the superclass constructor runs, so a null fails with the
        // parameter name "view".
        Intrinsics.checkNotNullParameter(view, "view");
        this.adapter = adapter;
        super(view);
        this.view = view;
        // The frame layout is needed only for its background color, so it is kept in a local
        // variable rather than a field.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(2131362913);
        // Each lookup is checked right away, so a layout that lacks one of these ids fails here
        // with NullPointerException instead of at first use.
        Intrinsics.checkNotNullExpressionValue(frameLayout, "findViewById(...)");
        this.iconView = (TextView) view.findViewById(2131364492);
        Intrinsics.checkNotNullExpressionValue(this.iconView, "findViewById(...)");
        this.textView = (TextView) view.findViewById(2131364662);
        Intrinsics.checkNotNullExpressionValue(this.textView, "findViewById(...)");
        this.imageView = (ImageView) view.findViewById(2131363154);
        Intrinsics.checkNotNullExpressionValue(this.imageView, "findViewById(...)");
        ThemeResourceProvider themeResourceProviderCurrentTheme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(themeResourceProviderCurrentTheme, "getCurrentTheme(...)");
        // Colors are resolved with adapter.context rather than the item view's context; the theme
        // is read only once, here.
        frameLayout.setBackgroundColor(themeResourceProviderCurrentTheme.getItemBackgroundColor(adapter.context));
        Context context = adapter.context;
        textView.setTextColor(themeResourceProviderCurrentTheme.getPrimaryTextColor(context));
        TextView textView2 = iconView;
        // The view held in iconView takes the secondary text color and textView takes the primary
        // one, while imageView is left uncolored.
        textView2.setTextColor(themeResourceProviderCurrentTheme.getSecondaryTextColor(context));
    }
}
