/*
 * Two dialog callbacks chosen by variant: with 0 it runs as a DisposableEffect body that shows the
 * dialog and returns a dispose handle built from it; with any other value it runs as a back-press
 * callback that asks for dismissal when the dialog's properties allow it.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.window.AndroidDialog_androidKt$Dialog$1$invoke$$inlined$onDispose$1;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogLambda extends Lambda implements Function1 {
    public final int variant;
    public final DialogState dialog;

    public DialogLambda(DialogState dialogState, int i) {
        super(1);
        this.variant = i;
        this.dialog = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope;
        switch (this.variant) {
            case 0:
                disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                dialog.show();
                return new AndroidDialog_androidKt$Dialog$1$invoke$$inlined$onDispose$1(dialog);
            default:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // When dismissOnBackPress is false nothing is called and the dialog stays open.
                if (dialog.properties.getDismissOnBackPress()) {
                    dialog.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
