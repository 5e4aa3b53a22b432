/*
 * Forwards connection callbacks into fields of its owner, with variant choosing the target.
 * Variant 0 records results into p and merges bundles into o, and any other value records into q.
 * Every handler holds the owner's lock s for its whole body and releases it in finally, even on
 * early return. zaa and zab then call a.d on the owner.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabz;

public final class ConnectionCallbacksAdapter implements zabz {
	public ConnectionCallbacksAdapter(com.google.android.gms.common.api.internal.a owner, int variant) {
		this.variant = variant;
		this.owner = owner;
	}

	@Override
	public final void zaa(ConnectionResult result) {
		com.google.android.gms.common.api.internal.a client = owner;
		switch (variant) {
			case 0:
				client.s.lock();
				try {
					client.p = result;
					com.google.android.gms.common.api.internal.a.d(client);
					return;
				} finally {
					client.s.unlock();
				}
			default:
				client.s.lock();
				try {
					client.q = result;
					com.google.android.gms.common.api.internal.a.d(client);
					return;
				} finally {
					client.s.unlock();
				}
		}
	}

	@Override
	public final void zab(Bundle bundle) {
		com.google.android.gms.common.api.internal.a client = owner;
		switch (variant) {
			case 0:
				client.s.lock();
				try {
					// The first bundle is kept as it is; later non-null ones are merged into it
					// with putAll.
					if (client.o == null) client.o = bundle;
					else if (bundle != null) client.o.putAll(bundle);
					client.p = ConnectionResult.RESULT_SUCCESS;
					com.google.android.gms.common.api.internal.a.d(client);
					return;
				} finally {
					client.s.unlock();
				}
			default:
				client.s.lock();
				try {
					client.q = ConnectionResult.RESULT_SUCCESS;
					com.google.android.gms.common.api.internal.a.d(client);
					return;
				} finally {
					client.s.unlock();
				}
		}
	}

	@Override
	public final void zac(int cause, boolean flag) {
		com.google.android.gms.common.api.internal.a client = owner;
		switch (variant) {
			case 0:
				client.s.lock();
				try {
					if (!client.r) {
						ConnectionResult cr = client.q;
						if (cr != null) {
							if (cr.isSuccess()) {
								client.r = true;
								client.k.onConnectionSuspended(cause);
								return;
							}
						}
					}
					client.r = false;
					client.b.zac(cause, flag);
					client.q = null;
					client.p = null;
				} finally {
					client.s.unlock();
				}
				break;
			default:
				client.s.lock();
				try {
					if (client.r) {
						client.r = false;
						client.b.zac(cause, flag);
						client.q = null;
						client.p = null;
					}
					else {
						client.r = true;
						client.j.onConnectionSuspended(cause);
					}
				} finally {
					client.s.unlock();
				}
		}
	}
	
	public final int variant;
	public final com.google.android.gms.common.api.internal.a owner;
}
