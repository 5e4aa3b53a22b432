package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class SliderIndicatorController extends ClickableViewHolder {

    public final SliderBinding binding;
    public final ValueFunction onIndicatorCallback;
    public final boolean showIndicator;

    public SliderIndicatorController(SliderBinding sliderBinding, boolean showIndicator, ValueFunction valueFunction, ItemClickHandler clickHandler) {
        super(sliderBinding, clickHandler);
        this.binding = sliderBinding;
        this.showIndicator = showIndicator;
        this.onIndicatorCallback = valueFunction;
    }


    /**
     * Does nothing unless the indicator was enabled at construction and a callback was given. The
     * callback then receives the slider's progress bar, cast to ContentLoadingProgressBar.
     */
    public final void notifyIndicatorChanged(ContentBlock item) {
        if (this.showIndicator) {
            ValueFunction valueFunction = this.onIndicatorCallback;
            if (valueFunction != null) {
                ContentLoadingProgressBar pbSliderIndicator = (ContentLoadingProgressBar) this.binding.pbSliderIndicator;
                NullChecks.checkNotNullExpression(pbSliderIndicator, "pbSliderIndicator");
                valueFunction.invoke(pbSliderIndicator);
            }
        }
    }
}
