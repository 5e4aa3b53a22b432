/*
 * Runs one of three jobs that tie an AndroidViewHolder to its LayoutNode, with kind choosing: kind
 * 0 registers the holder with an AndroidComposeView owner and adopts the wrapped view, kind 1
 * draws the wrapped view behind the node on the Compose canvas, and any other kind lays the holder
 * out to match the node. The two-argument constructor always picks kind 1, while the
 * three-argument one takes kind from the caller. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.AndroidViewHolder_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AndroidViewHolderLambda extends Lambda implements Function1 {
    /**
     * Read only in invoke: 0 attaches, 1 draws, and any other value lays out.
     */
    public final int kind;
    public final LayoutNode node;
    public final AndroidViewHolder holder;

    public AndroidViewHolderLambda(AndroidViewHolder androidViewHolder, LayoutNode layoutNode) {
        super(1);
        this.kind = 1;
        this.node = layoutNode;
        this.holder = androidViewHolder;
    }

    public AndroidViewHolderLambda(AndroidViewHolder androidViewHolder, LayoutNode layoutNode, int i) {
        super(1);
        this.kind = i;
        this.holder = androidViewHolder;
        this.node = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        AndroidComposeView androidComposeView;
        switch (this.kind) {
            case 0:
                Owner owner = (Owner) obj;
                AppHelpers.checkParameterNotNull(owner, "owner");
                // An owner that is not an AndroidComposeView skips registration, yet the wrapped
                // view is still added to the holder below.
                if (owner instanceof AndroidComposeView) {
                    androidComposeView = (AndroidComposeView)owner;
                } else {
                    androidComposeView = null;
                }
                AndroidViewHolder androidViewHolder = this.holder;
                if (androidComposeView != null) {
                    androidComposeView.addAndroidView(androidViewHolder, this.node);
                }
                // The view is added only when the holder is not already its parent, so a second
                // attach does not add it again.
                if (androidViewHolder.getView().getParent() != androidViewHolder) {
                    androidViewHolder.addView(androidViewHolder.getView());
                }
                return Unit.INSTANCE;
            case 1:
                DrawScope drawScope = (DrawScope)obj;
                AppHelpers.checkParameterNotNull(drawScope, "$this$drawBehind");
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                // The owner is looked up on each draw, so a node whose owner is null or not an
                // AndroidComposeView draws nothing.
                Owner owner$ui_release = this.node.getOwner$ui_release();
                if (owner$ui_release instanceof AndroidComposeView) {
                    androidComposeView = (AndroidComposeView)owner$ui_release;
                } else {
                    androidComposeView = null;
                }
                if (androidComposeView != null) {
                    android.graphics.Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas);
                    androidComposeView.drawAndroidView(this.holder, nativeCanvas);
                }
                return Unit.INSTANCE;
            default:
                // The coordinates are only null-checked; placement is taken from the node.
                AppHelpers.checkParameterNotNull((LayoutCoordinates)obj, "it");
                AndroidViewHolder_androidKt.layoutAccordingTo(this.holder, this.node);
                return Unit.INSTANCE;
        }
    }
}
