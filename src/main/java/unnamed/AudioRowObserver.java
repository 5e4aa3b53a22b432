/*
 * Acts as a one-argument function whose behaviour is fixed at construction by kind, with target
 * holding the object each branch works on. invoke casts both the argument and target to the types
 * its branch expects, so a caller must pair each kind with a matching target and argument or a
 * ClassCastException follows. Most branches return the shared Sentinel.INSTANCE; kind 5 returns a
 * string, and kinds 6 and 7 return a value or null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.fragment.FragmentKt;

import ir.zennetro.presentation.LProgressWheel;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.register.webView.RegisterWebViewFragment;

import java.io.IOException;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;

// One callback class for several unrelated callers; kind selects the behaviour.
public final class AudioRowObserver extends Lambda implements ValueFunction {
    public final int kind;
    public final Object target;

    public AudioRowObserver(Object obj, int i) {
        // super(1) records the arity of this function for the Kotlin Lambda base.
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object value) {
        Sentinel unit = Sentinel.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 handled the player events of one row of the older player index (AudioRowView of
                // unnamed/PlayerIndexFragment, both left out: the current index is
                // ir.privazo.player.ui.fragments.index.PlayerIndexFragment); its branch was cut.
                return unit;
            // Kind 1 expects target to be a BottomSheetFragment and routes navigation commands to
            // its NavController; command types not matched below are ignored.
            case 1:
                AbstractBase2 command = (AbstractBase2) value;
                Intrinsics.checkNotNullParameter(command, "commands");
                if (command instanceof NavigateBack) {
                    FragmentKt.findNavController((BottomSheetFragment) target).popBackStack();
                    return unit;
                } else if (command instanceof NavDirectionWrapper) {
                    FragmentKt.findNavController((BottomSheetFragment) target).navigate(
                            ((NavDirectionWrapper) command).direction
                    );
                    return unit;
                } else if (command instanceof NavigateBackTo) {
                    // popBackStack with inclusive false pops down to mainTabNavHostFragment but
                    // keeps that destination on the stack.
                    FragmentKt.findNavController((BottomSheetFragment) target).popBackStack(
                            R.id.mainTabNavHostFragment,
                            false
                    );
                    return unit;
                } else {
                    return unit;
                }
            case 2:
                Event2 result = (Event2) value;
                Intrinsics.checkNotNullParameter(result, "result");
                // Kind 2 reacts only to OnSuccess: an external-link page is closed with a back
                // press, otherwise a LoginEvent targeting LOGIN is posted and the activity
                // finished.
                if (result instanceof OnSuccess) {
                    RegisterWebViewFragment webViewFragment = (RegisterWebViewFragment) target;
                    if (webViewFragment.isExternalLink) {
                        webViewFragment.getBaseActivity().onBackPressed();
                    } else {
                        EventFlowBus eventFlowBus = webViewFragment.eventFlowBus;
                        if (eventFlowBus != null) {
                            eventFlowBus.postEvent(new LoginEvent(NavigationTarget.LOGIN));
                            webViewFragment.getBaseActivity().finish();
                        } else {
                            // eventFlowBus behaves as a Kotlin lateinit property: reading it while
                            // unset raises UninitializedPropertyAccessException, so the throw null
                            // that follows is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("eventFlowBus");
                            throw null;
                        }
                    }
                }
                return unit;
            // Kinds 3 and 4 switch on kind again; with kind 3 the CommentsPagingSource target is
            // invalidated, while kind 4 lands in the inner default, which only null-checks the
            // change.
            case 3:
                EmptyCallbackAdapter change = (EmptyCallbackAdapter) value;
                switch (kind) {
                    case 3:
                        Intrinsics.checkNotNullParameter(change, "it");
                        ((CommentsPagingSource) target).invalidate();
                        return unit;
                    default:
                        // kind 4 invalidated ReviewPagingSource (left out: its UncommentedBook pages exist nowhere): cut.
                        Intrinsics.checkNotNullParameter(change, "it");
                        return unit;
                }
            case 4:
                EmptyCallbackAdapter change2 = (EmptyCallbackAdapter) value;
                switch (kind) {
                    case 3:
                        Intrinsics.checkNotNullParameter(change2, "it");
                        ((CommentsPagingSource) target).invalidate();
                        return unit;
                    default:
                        Intrinsics.checkNotNullParameter(change2, "it");
                        // `((ReviewPagingSource) target).invalidate();`... cut: it needs the left-out ReviewPagingSource.
                        return unit;
                }
            // Kind 5 renders one element for a collection's text form; an element that is the
            // collection itself prints as a marker, so a collection that contains itself does not
            // recurse forever.
            case 5:
                return value == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(value);
            case 6:
                // Kind 6 matched a CharPredicate through StringUtil.findMatch; CharPredicate exists nowhere and the built StringUtil has no findMatch: cut.
                return null;
            // Kind 7 applies the ValueFunction in target to a Throwable and keeps the result only
            // if its message equals the input's message or the input's toString: input message "x"
            // with candidate message "x" is kept, while candidate message "y" gives null.
            case 7:
                Throwable input = (Throwable) value;
                ValueFunction function = (ValueFunction) target;
                Object copied;
                try {
                    Throwable candidate = (Throwable) function.invoke(input);
                    copied = candidate;
                    if (!Intrinsics.areEqual(input.getMessage(), candidate.getMessage())
                            && !Intrinsics.areEqual(candidate.getMessage(), input.toString())) {
                        copied = null;
                    }
                } catch (Throwable th) {
                    // Any throwable from the call, including a NullPointerException when the
                    // function returns null, is wrapped by ResultKt.createFailure instead of
                    // propagating.
                    copied = ResultKt.createFailure(th);
                }
                boolean failed = copied instanceof FailureResult;
                if (failed) {
                    return null;
                }
                return (Throwable) copied;
            // Kind 8 disposes the Disposable2 target whatever the cause; kind 9 lands in its inner
            // default and returns without any action.
            case 8:
                Throwable cause = (Throwable) value;
                switch (kind) {
                    case 8:
                        ((Disposable2) target).dispose();
                        return unit;
                    default:
                        // kind 9 released a Releasable, a class that exists nowhere: cut.
                        return unit;
                }
            case 9:
                Throwable cause2 = (Throwable) value;
                switch (kind) {
                    case 8:
                        ((Disposable2) target).dispose();
                        return unit;
                    default:
                        // `((Releasable) target).release();`... cut: it needs Releasable (in no file of the tree).
                        return unit;
                }
            // Any other kind null-checks its IOException argument and returns the unit.
            default:
                Intrinsics.checkNotNullParameter((IOException) value, "it");
                // It set hasFailed on an ErrorHandler, a class that exists nowhere: cut.
                return unit;
        }
    }
}
