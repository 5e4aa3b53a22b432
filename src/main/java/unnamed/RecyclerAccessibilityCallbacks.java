/*
 * Base class of accessibility and lifecycle hooks for a RecyclerView. The void hooks do nothing,
 * and isItemSelectable and isItemEnabled return false. Four methods throw IllegalStateException:
 * getAccessibilityText, getItemRole, performItemAction and getItemDescription. A subclass must
 * override each of those before anything calls it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAccessibilityCallbacks {
   public void onAdapterAttached(RecyclerView.Adapter<?> adapter) {
   }

   public void onAdapterDetached(RecyclerView.Adapter<?> adapter) {
   }

   public String getAccessibilityText() {
      throw new IllegalStateException("Not implemented.");
   }

   public void onAttachedToRecycler(RecyclerView recyclerView) {
   }

   public void onInitializeNodeInfo(AccessibilityNodeInfo info) {
   }

   public void onInitializeCompatInfo(AccessibilityNodeInfoCompat info) {
   }

   public void onInitializeItemInfo(View host, AccessibilityNodeInfoCompat info) {
   }

   /**
    * Throws rather than returning a default, so a caller cannot rely on this base answer.
    */
   public boolean getItemRole(int action) {
      throw new IllegalStateException("Not implemented.");
   }

   public boolean isItemSelectable(int action) {
      return false;
   }

   public boolean isItemEnabled(int action) {
      return false;
   }

   public boolean performItemAction(int action, Bundle arguments) {
      throw new IllegalStateException("Not implemented.");
   }

   public void onItemsChanged() {
   }

   public CharSequence getItemDescription() {
      throw new IllegalStateException("Not implemented.");
   }

   public void onPopulateEvent(AccessibilityEvent event) {
   }

   public void onScrollStarted() {
   }

   public void onScrollStopped() {
   }

   public void onLayoutChanged() {
   }

   public void onDetachedFromWindow() {
   }
}
