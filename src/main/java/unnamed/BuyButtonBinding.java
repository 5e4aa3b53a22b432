package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.purchase.AudioButtonView;

/** The sample control screen's buy-the-full-version button in its layout. */
public final class BuyButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AudioButtonView buyButton;

    /** kind tells the generated bindings of this shape apart; this screen passes 0. */
    public BuyButtonBinding(ConstraintLayout root, AudioButtonView buyButton, int kind) {
        this.root = root;
        this.buyButton = buyButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
