/*
 * Abstract base whose two overrides, one taking an account and one a boolean, each throw
 * UnsupportedOperationException on every call.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.account.zza;

public abstract class AbstractAccountService extends zza {
    @Override
    public void zzb(Account account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(boolean z) {
        throw new UnsupportedOperationException();
    }
}
