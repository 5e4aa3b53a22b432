/*
 * Static wrapper around SubscriptionManager.getSlotIndex, marked @DoNotInline so the platform call
 * stays in its own method.
 */
package unnamed;

import android.telephony.SubscriptionManager;

import androidx.annotation.DoNotInline;

public abstract class SubscriptionHelper{
  @DoNotInline
  public static int getSlotIndexCompat(int subscriptionId){
    return SubscriptionManager.getSlotIndex(subscriptionId);
  }
}
