package ir.privazo.repository.model.shareprefs;

import java.util.HashMap;

/**
 * The scroll positions of the store's horizontal sliders (box key -> first visible position), so
 * a slider comes back where it was while the activity lives.
 */
public final class SliderResumePositionStore {

    public final HashMap<Object, Integer> positions = new HashMap<>();

    public SliderResumePositionStore() {
    }
}
