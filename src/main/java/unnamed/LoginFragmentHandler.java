/*
 * Handles login-screen callbacks for a BaseLoginFragment; kind picks the input type. Kind 0 takes
 * a Boolean and shows a network error toast when it is false. Kind 1 drives the fragment's
 * NavController from a NavigationCommand. Any other kind shows a String message, falling back to a
 * generic error text.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import ir.privazo.register.base.BaseLoginFragment;
import ir.privazo.register.base.BaseRegisterActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginFragmentHandler extends Lambda implements Function1 {
   public final int kind;
   public final BaseLoginFragment fragment;

   public LoginFragmentHandler(BaseLoginFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (kind) {
         case 0: {
            // Unboxing the Boolean makes a null p1 throw NullPointerException.
            boolean hasError = (Boolean)p1;
            if (!hasError) {
               BaseLoginFragment fragment = this.fragment;
               String title = fragment.getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.network_error_title);
               Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
               String message = fragment.getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.network_error_message);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               // The title and message are joined with a newline into a single toast.
               ToastHelper.INSTANCE.showToast(fragment.getBaseActivity(), title + "\n" + message);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            NavigationCommand command = (NavigationCommand)p1;
            Intrinsics.checkNotNullParameter(command, "commands");
            BaseLoginFragment fragment = this.fragment;
            // Only NavigateBack, NavigateTo and NavigateBackTo are handled; any other command does
            // nothing.
            if (command instanceof NavigateBack) {
               FragmentKt.findNavController(fragment).popBackStack();
            } else if (command instanceof NavigateTo) {
               FragmentKt.findNavController(fragment).navigate(((NavigateTo)command).destination);
            } else if (command instanceof NavigateBackTo) {
               // Passing false keeps the verification destination on the stack and pops only the
               // screens above it.
               FragmentKt.findNavController(fragment).popBackStack(ir.zennetro.mybook.R.id.nav_verification_fg, false);
            }

            return Unit.INSTANCE;
         }
         default: {
            String it = (String)p1;
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            BaseLoginFragment fragment = this.fragment;
            BaseRegisterActivity baseActivity = fragment.getBaseActivity();
            // A null or empty message is replaced by the unknown_error string, so the later null
            // check passes.
            if (it == null || it.length() == 0) {
               it = fragment.getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.unknown_error);
            }

            Intrinsics.checkNotNull(it);
            ToastHelper.showMessage(toastHelper, baseActivity, it, null, 124);
            return Unit.INSTANCE;
         }
      }
   }
}
