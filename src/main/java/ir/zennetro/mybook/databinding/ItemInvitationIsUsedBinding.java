/*
 * Wraps one invitation row for a prize that is used or expired, adding the used/expired label to
 * what InvitationRowBinding holds. inflate builds the row from its layout and bind wraps a row
 * that already exists; both go through the same constructor, so both produce the same view
 * references.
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
 * Binding of R.layout.item_invitation_is_used: a used or expired prize (its description and a used/expired label, which the adapter sets).
 */
public class ItemInvitationIsUsedBinding extends InvitationRowBinding {
  @NonNull
  public final TextView txtUsed;

  protected ItemInvitationIsUsedBinding(@NonNull View root) {
    super(root);
    this.txtUsed = root.findViewById(R.id.txtUsed);
  }

  @NonNull
  public static ItemInvitationIsUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false lets a given parent supply layout params while the row
    // stays detached. The row is added to the parent by hand afterwards, and only when
    // attachToRoot is true.
    View row = inflater.inflate(R.layout.item_invitation_is_used, root, false);
    if (attachToRoot) {
      root.addView(row);
    }
    return new ItemInvitationIsUsedBinding(row);
  }

  @NonNull
  public static ItemInvitationIsUsedBinding bind(@NonNull View view) {
    return new ItemInvitationIsUsedBinding(view);
  }
}
