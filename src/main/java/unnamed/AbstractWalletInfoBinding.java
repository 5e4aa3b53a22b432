package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.CheckBox;
import carbon.widget.TextView;

/**
 * Data-binding base of the wallet info row (WalletInfoBinding): its check box, the text that
 * shows the bound value, and that value (variable 4).
 */
public abstract class AbstractWalletInfoBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView valueText;
    public Object value;

    protected AbstractWalletInfoBinding(Object bindingComponent, View root, CheckBox checkBox, TextView valueText) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.valueText = valueText;
    }
}
