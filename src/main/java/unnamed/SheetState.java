/*
 * Five states a sheet can be in, from expanded through hidden to dragging.
 */
package unnamed;

public enum SheetState {
   EXPANDED,
   COLLAPSED,
   ANCHORED,
   HIDDEN,
   DRAGGING;
}
