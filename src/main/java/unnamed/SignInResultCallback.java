/*
 * Routes Google sign-in service callbacks to one pending call chosen by resultType: 0 for silent
 * sign-in, 1 for sign-out and 2 for revoke access. Each override handles only its own type and
 * passes every other type to the superclass implementation unchanged.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

public final class SignInResultCallback extends zba {
   public final int resultType;
   public final SignInApiCall resultHolder;

   public SignInResultCallback(SignInApiCall resultHolder, int resultType) {
      super();
      this.resultType = resultType;
      this.resultHolder = resultHolder;
   }

   @Override
   public final void zbb(Status status) {
      switch(this.resultType) {
      // Type 2 completes the revoke-access call with the returned status.
      case 2:
         ((RevokeAccessCall)this.resultHolder).setResult(status);
         break;
      default:
         super.zbb(status);
      }

   }

   @Override
   public final void zbc(Status status) {
      switch(this.resultType) {
      // Type 1 completes the sign-out call with the returned status.
      case 1:
         ((SignOutCall)this.resultHolder).setResult(status);
         break;
      default:
         super.zbc(status);
      }

   }

   @Override
   public final void zbd(GoogleSignInAccount account, Status status) {
      switch(this.resultType) {
      case 0:
         SignInApiCall holder = this.resultHolder;
         // A non-null account is first passed, with the call's sign-in options, to
         // zbn.zbc(context).zbe. A null account skips that step, but the call still completes with
         // a GoogleSignInResult carrying the status.
         if (account != null) {
            SilentSignInCall call = (SilentSignInCall)holder;
            zbn.zbc(call.context).zbe(call.signInOptions, account);
         }

         SilentSignInCall signInCall = (SilentSignInCall)holder;
         signInCall.setResult(new GoogleSignInResult(account, status));
         break;
      default:
         super.zbd(account, status);
      }

   }
}
