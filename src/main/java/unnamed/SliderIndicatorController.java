/*
 * A clickable view holder for a slider indicator item; when enabled, it hands its progress bar to
 * an optional callback.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

import ir.zennetro.mybook.databinding.IndicatorItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SliderIndicatorController extends ClickableViewHolder {

    public final IndicatorItemBinding binding;
    public final Function1<Object, Object> onIndicatorCallback;
    public final boolean showIndicator;

    public SliderIndicatorController(IndicatorItemBinding sliderBinding, boolean showIndicator, Function1<Object, Object> valueFunction, ListAdapter2 clickHandler) {
        super(sliderBinding, clickHandler);
        this.binding = sliderBinding;
        this.showIndicator = showIndicator;
        this.onIndicatorCallback = valueFunction;
    }


    /**
     * Does nothing unless showIndicator was set and a callback was supplied; in that case the
     * callback receives the binding's pbSliderIndicator bar, and whatever it returns is discarded.
     */
    public final void notifyIndicatorChanged(Banner item) {
        if (this.showIndicator) {
            Function1<Object, Object> valueFunction = this.onIndicatorCallback;
            if (valueFunction != null) {
                ContentLoadingProgressBar pbSliderIndicator = this.binding.pbSliderIndicator;
                // Throws, naming pbSliderIndicator, if the binding's bar is null, so the callback
                // never receives null.
                Intrinsics.checkNotNullExpressionValue(pbSliderIndicator, "pbSliderIndicator");
                valueFunction.invoke(pbSliderIndicator);
            }
        }
    }
}
