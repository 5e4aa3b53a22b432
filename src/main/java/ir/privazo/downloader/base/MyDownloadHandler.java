/*
 * Download handler that, besides what DownloadHandler receives, subscribes to the static stream
 * held by NotificationBroadcastReceiver so its events reach this handler.
 */
package ir.privazo.downloader.base;

import android.app.Application;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.downloader.service.NotificationBroadcastReceiver;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.DownloadHandler;
import unnamed.IndexedCallback;
import unnamed.MultiTypeListener;
import unnamed.ObserverPair;

public class MyDownloadHandler extends DownloadHandler {

	@Inject
	public MyDownloadHandler(Application app, PrivazoAppRepository repository, BookCoverRepository bookCoverRepository, EventFlowBus eventFlowBus) {
		super(app, repository, bookCoverRepository, eventFlowBus);
		// Events arrive on the main thread; each constructed handler makes its own subscription,
		// so every new handler adds another.
		Observable events = NotificationBroadcastReceiver.notificationHelper.observeOn(AndroidSchedulers.mainThread());
		MultiTypeListener listener = new MultiTypeListener(this, 24);
		IndexedCallback callback = new IndexedCallback(9);
		events.subscribe(new ObserverPair(listener, callback));
	}

}
