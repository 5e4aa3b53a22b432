/*
 * Wraps one invitation row for a points prize, adding the view that shows the prize value to what
 * InvitationRowBinding holds. inflate builds the row from its layout and bind wraps a row that
 * already exists; both go through the same constructor.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.zennetro.mybook.R;

import unnamed.InvitationItem;
import unnamed.Prize;

/**
 * Binding of R.layout.item_invitation_rooyesh: a points ("rooyesh") prize (description and the points, which the adapter sets).
 */
public class ItemInvitationRooyeshBinding extends InvitationRowBinding {
  @NonNull
  public final TextView txtPrizeValue;

  protected ItemInvitationRooyeshBinding(@NonNull View root) {
    super(root);
    this.txtPrizeValue = root.findViewById(R.id.txtPrizeValue);
  }

  @NonNull
  public static ItemInvitationRooyeshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent only supplies layout params at this step. The row is attached afterwards,
    // and only if attachToRoot is true, so a false flag returns a detached row whose params still
    // fit that parent.
    View row = inflater.inflate(R.layout.item_invitation_rooyesh, root, false);
    if (attachToRoot) {
      root.addView(row);
    }
    return new ItemInvitationRooyeshBinding(row);
  }

  @NonNull
  public static ItemInvitationRooyeshBinding bind(@NonNull View view) {
    return new ItemInvitationRooyeshBinding(view);
  }
}
