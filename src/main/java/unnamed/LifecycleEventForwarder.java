/*
 * One LifecycleEventObserver class shared by several owners of lifecycle events. kind chooses the
 * type target is cast to and the static handler that receives each event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleEventForwarder implements LifecycleEventObserver
{
    public final int kind;
    public final Object target;
    
    public LifecycleEventForwarder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        // kind must match target: 0 is a LifecycleWatcher, 1 a channel, 2 a NavController, 3 a
        // FragmentNavigator, and any other value a SavedStateRegistry. A mismatch throws
        // ClassCastException on the first event.
        switch (this.kind) {
            default: {
                SavedStateRegistry.a((SavedStateRegistry)this.target, lifecycleOwner, event);
                break;
            }
            case 3: {
                FragmentNavigator.b((FragmentNavigator)this.target, lifecycleOwner, event);
                break;
            }
            case 2: {
                NavController.a((NavController)this.target, lifecycleOwner, event);
                break;
            }
            // Only this case drops the owner and sends just the event into the channel.
            case 1: {
                ((DelegatingChannel)(CombinedContract)this.target).trySend_JP2dKIU(event);
                break;
            }
            case 0: {
                Lifecycle.a((LifecycleWatcher)this.target, lifecycleOwner, event);
                break;
            }
        }
    }
}
