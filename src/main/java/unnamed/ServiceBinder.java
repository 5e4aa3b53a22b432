package unnamed;

import android.os.Binder;

import ir.privazo.player.service.AudioPlayerService;

/**
 * The binder AudioPlayerService hands to bound clients (AudioPlayerActivity): gives them the
 * service itself, as both live in one process.
 */
public final class ServiceBinder extends Binder {
    public final AudioPlayerService service;

    public ServiceBinder(AudioPlayerService service) {
        this.service = service;
    }
}
