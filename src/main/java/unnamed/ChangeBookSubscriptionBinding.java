package unnamed;

import android.view.View;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

/**
 * Binding of fragment_change_subscription_book: the message, the confirm and cancel buttons, the
 * dividers between them and the container that carries the dialog background.
 */
public final class ChangeBookSubscriptionBinding extends LibraryViewDataBinding {
    public final View contentContainer;
    public final TextView messageText;
    public final View firstDivider;
    public final View secondDivider;
    public final TextView confirmButton;
    public final TextView cancelButton;

    public ChangeBookSubscriptionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        contentContainer = required(root, R.id.contentContainer);
        messageText = required(root, R.id.messageText);
        firstDivider = required(root, R.id.firstDivider);
        secondDivider = required(root, R.id.secondDivider);
        confirmButton = required(root, R.id.confirmButton);
        cancelButton = required(root, R.id.cancelButton);
    }
}
