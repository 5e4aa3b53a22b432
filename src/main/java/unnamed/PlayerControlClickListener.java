/*
 * Click listener that forwards every click, with the clicked view, to the static method
 * StyledPlayerControlView.a for the stored control view.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlayerControlClickListener implements View.OnClickListener {
   public final int id;
   public final StyledPlayerControlView controlView;

   public PlayerControlClickListener(StyledPlayerControlView controlView, int id) {
      this.id = id;
      this.controlView = controlView;
   }

   @Override
   public final void onClick(View view) {
      int id = this.id;
      StyledPlayerControlView.a(this.controlView, view);
   }
}
