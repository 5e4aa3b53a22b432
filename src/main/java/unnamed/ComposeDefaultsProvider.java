/*
 * Packs twenty-two no-argument factories into one Function0 class. Each shared static instance
 * carries a fixed providerIndex that selects one branch of invoke. Most branches return a constant
 * or a default object: Boolean flags, null, Unit, default Material3 Shapes and Typography, a zero
 * Dp, the default text style and selection colors, empty vector components, or zero window insets.
 * Two branches instead act on shared static lists: they remove the head entry and then dismiss or
 * flush. Because the instances are singletons, the object-building branches still create a new
 * object on each call.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.PathComponent;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposeDefaultsProvider extends Lambda implements Function0 {
    public static final ComposeDefaultsProvider falseProvider = new ComposeDefaultsProvider(0, 0);
    public static final ComposeDefaultsProvider emptyProvider = new ComposeDefaultsProvider(0, 1);
    public static final ComposeDefaultsProvider emptyProvider2 = new ComposeDefaultsProvider(0, 2);
    public static final ComposeDefaultsProvider shapesProvider = new ComposeDefaultsProvider(0, 3);
    public static final ComposeDefaultsProvider unitProvider = new ComposeDefaultsProvider(0, 4);
    public static final ComposeDefaultsProvider shimmerProvider = new ComposeDefaultsProvider(0, 5);
    public static final ComposeDefaultsProvider dpProvider = new ComposeDefaultsProvider(0, 6);
    public static final ComposeDefaultsProvider textStyleProvider = new ComposeDefaultsProvider(0, 7);
    public static final ComposeDefaultsProvider selectionColorsProvider = new ComposeDefaultsProvider(0, 8);
    public static final ComposeDefaultsProvider toastHelperProvider = new ComposeDefaultsProvider(0, 9);
    public static final ComposeDefaultsProvider logBufferProvider = new ComposeDefaultsProvider(0, 10);
    public static final ComposeDefaultsProvider trueProvider = new ComposeDefaultsProvider(0, 11);
    public static final ComposeDefaultsProvider trueProvider2 = new ComposeDefaultsProvider(0, 12);
    public static final ComposeDefaultsProvider trueProvider3 = new ComposeDefaultsProvider(0, 13);
    public static final ComposeDefaultsProvider unitProvider2 = new ComposeDefaultsProvider(0, 14);
    public static final ComposeDefaultsProvider trueProvider4 = new ComposeDefaultsProvider(0, 15);
    public static final ComposeDefaultsProvider typographyProvider = new ComposeDefaultsProvider(0, 16);
    public static final ComposeDefaultsProvider shimmerProvider2 = new ComposeDefaultsProvider(0, 17);
    public static final ComposeDefaultsProvider unitProvider3 = new ComposeDefaultsProvider(0, 18);
    public static final ComposeDefaultsProvider groupComponentProvider = new ComposeDefaultsProvider(0, 19);
    public static final ComposeDefaultsProvider pathComponentProvider = new ComposeDefaultsProvider(0, 20);
    public static final ComposeDefaultsProvider windowInsetsProvider = new ComposeDefaultsProvider(0, 21);
    /**
     * Fixed at construction. Every instance shown passes arity 0, which matches Function0.
     */
    public final int providerIndex;

    public ComposeDefaultsProvider(int arity, int index) {
        super(arity);
        this.providerIndex = index;
    }

    @Override
    public final Object invoke() {
        // Held once so that all the Unit-returning branches return the same reference.
        Unit unit = Unit.INSTANCE;
        // Index 21 and any other unlisted value fall to the default branch, which returns zero
        // window insets.
        switch (providerIndex) {
            case 0:
                return Boolean.FALSE;
            case 1:
            case 2:
                return null;
            case 3:
                // The value 31 sets one bit for each of the five null arguments, so every shape
                // takes its default.
                return new Shapes(null, null, null, null, null, 31, null);
            case 4:
                return unit;
            case 5:
                return new CommentsShimmerAdapter(null);
            case 6:
                // Zero dp is boxed so it can be returned as an Object from invoke.
                return Dp.box_impl(Dp.constructor_impl(0));
            case 7:
                return TypographyTokensKt.getDefaultTextStyle();
            case 8:
                return TextSelectionColorsKt.DefaultTextSelectionColors;
            case 9: {
                // The head of the shared toast queue is removed before dismiss runs. On an empty
                // queue, only dismiss runs.
                ArrayList queue = ToastHelper.queue;
                if (!queue.isEmpty()) {
                    queue.remove(0);
                }
                ToastHelper toastHelper = ToastHelper.instance;
                ToastHelper.dismiss();
                return unit;
            }
            case 10: {
                // Uses the same remove-head-then-act order as case 9, applied to the log buffer's
                // entries followed by a flush.
                ArrayList entries = LogBuffer.entries;
                if (!entries.isEmpty()) {
                    entries.remove(0);
                }
                LogBuffer.flush();
                return unit;
            }
            // Indices 11, 12, 13 and 15 all return TRUE. They are separate instances that give
            // equal results.
            case 11:
                return Boolean.TRUE;
            case 12:
                return Boolean.TRUE;
            case 13:
                return Boolean.TRUE;
            case 14:
                return unit;
            case 15:
                return Boolean.TRUE;
            case 16:
                // The value 32767 has fifteen low bits set, one for each null argument, so every
                // text style takes its default.
                return new Typography(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
            case 17:
                return new CommentsShimmerAdapter(null);
            case 18:
                return unit;
            case 19:
                return new GroupComponent();
            case 20:
                return new PathComponent();
            default:
                return WindowInsetsKt.WindowInsets(0, 0, 0, 0);
        }
    }
}
