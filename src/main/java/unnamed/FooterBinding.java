package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/**
 * The sticky footer of the subscription tab (layout library_subscription_footer): footerView
 * holds the "buy a subscription" button (R.id.buy_subscription_plans). The footer is inflated
 * without being attached; its caller adds it.
 */
public final class FooterBinding implements ViewBinding {
    public final View footerView;

    private FooterBinding(View footerView) {
        this.footerView = footerView;
    }

    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FooterBinding(inflater.inflate(R.layout.library_subscription_footer, parent, false));
    }

    @Override
    public View getRoot() {
        return footerView;
    }
}
