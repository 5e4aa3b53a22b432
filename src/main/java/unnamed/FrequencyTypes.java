package unnamed;

import ir.privazo.worker.myworkers.DefaultWorkerManager;

/**
 * The keep-update worker's FrequencyType input: 1 periodic, 2 instant (DefaultWorkerManager's
 * values).
 */
public final class FrequencyTypes {
    private FrequencyTypes() {
    }

    public static int toValue(int frequency) {
        return frequency == 2 ? DefaultWorkerManager.FREQUENCY_INSTANT : DefaultWorkerManager.FREQUENCY_PERIODIC;
    }
}
