package unnamed;

import android.view.View;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

/**
 * The PURCHASE side of an audio book row's play badge (AudioModeController): the plain controller
 * of an owned or priced book (controller type 2: an owned or free book plays, any other shows its
 * price and orders it). Like AudioPlaybackBridge, its TRIAL twin, it puts the registration off to
 * the view's message queue (DeferredActionRunnable kind 16) when the view interface is a View.
 */
public final class AudioPresenter extends AudioBookController {
    public final DeferredActionRunnable refreshTask = new DeferredActionRunnable(this, 16);

    public AudioPresenter(AudioControllerCallback audioControllerCallback, PrivazoAppRepository repository, Prefs prefs, TextEditorListener audioViewInterface) {
        super(audioControllerCallback, repository, prefs, audioViewInterface, 10, 2);
    }

    // Runs the superclass registration; used by the deferred refresh task.
    public static void onDeferredRun(AudioPresenter presenter) {
        presenter.superRegisterListener();
    }

    @Override
    public void registerListener() {
        View view = audioViewInterface instanceof View ? (View) audioViewInterface : null;
        if (view != null) {
            view.removeCallbacks(refreshTask);
            view.post(refreshTask);
        } else {
            super.registerListener();
        }
    }

    @Override
    public void unregisterListener() {
        if (audioViewInterface instanceof View) {
            ((View) audioViewInterface).removeCallbacks(refreshTask);
        }
        super.unregisterListener();
    }

    private void superRegisterListener() {
        super.registerListener();
    }
}
