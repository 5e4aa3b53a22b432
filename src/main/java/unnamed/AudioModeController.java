/*
 * Routes audio controls to one of two inner controllers chosen by the mode field: ordinal 0 goes
 * to purchaseController and ordinal 1 goes to trialController. Both inner controllers are built
 * from the same callback, repository, prefs and view listener as the parent. The mode starts at
 * PURCHASE. Changing mode alone does not move the listener; registerListener reads mode again and
 * re-registers.
 */
package unnamed;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

public final class AudioModeController extends AudioBookController {
    public final AudioPlaybackBridge trialController;
    public final AudioPresenter purchaseController;
    /**
     * Public and mutable. It is read afresh on every click and every registerListener call and is
     * never cached.
     */
    public PlaybackMode mode;

    public AudioModeController(AudioControllerCallback audioControllerCallback, PrivazoAppRepository repository, Prefs prefs, TextEditorListener audioViewInterface) {
        super(audioControllerCallback, repository, prefs, audioViewInterface, 10, 0);

        this.trialController = new AudioPlaybackBridge(audioControllerCallback, repository, prefs, audioViewInterface);
        this.purchaseController = new AudioPresenter(audioControllerCallback, repository, prefs, audioViewInterface);
        this.mode = PlaybackMode.PURCHASE;
    }

    @Override
    public final void onActionClick() {
        // Any ordinal other than 0 or 1 makes the click do nothing.
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                trialController.onActionClick();
            }
        } else {
            purchaseController.onActionClick();
        }
    }

    @Override
    public final void registerListener() {
        // Both inner listeners are dropped before one is registered, so at most one controller
        // keeps its listener after a mode switch. Without this step, the previously active
        // controller would keep receiving events.
        AudioPlaybackBridge trial = trialController;
        trial.unregisterListener();
        AudioPresenter purchase = purchaseController;
        purchase.unregisterListener();
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                trial.registerListener();
            }
        } else {
            purchase.registerListener();
        }
    }

    @Override
    public final void unregisterListener() {
        trialController.unregisterListener();
        purchaseController.unregisterListener();
    }
}
