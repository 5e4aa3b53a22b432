/*
 * Click listener that passes the clicked view to one of three StudyBarMoreBottomSheet handlers.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet;

public final class StudyBarClickListener implements View.OnClickListener {
   public final int kind;
   public final StudyBarMoreBottomSheet sheet;

   public StudyBarClickListener(StudyBarMoreBottomSheet sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View v) {
      // Kind 0 goes to the main action, 1 to the secondary action, and any other kind to the extra
      // action.
      switch (this.kind) {
         case 0:
            StudyBarMoreBottomSheet.onMainActionClick(this.sheet, v);
            break;
         case 1:
            StudyBarMoreBottomSheet.onSecondaryActionClick(this.sheet, v);
            break;
         default:
            StudyBarMoreBottomSheet.onExtraActionClick(this.sheet, v);
      }

   }
}
