package unnamed;

import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;

/**
 * The activity that hosts the store's boxes (the main activity), as the box holders ask it: the
 * restricted-market rules (prices, currency) and where each banner slider stopped, so a slider
 * resumes there when its box is bound again.
 */
public interface ActivityHost {
    RestrictedUtiles getRestrictedUtiles();

    SliderResumePositionStore getSliderResumePositionStore();
}
