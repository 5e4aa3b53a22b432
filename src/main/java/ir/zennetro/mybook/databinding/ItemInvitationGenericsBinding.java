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
 * Binding of R.layout.item_invitation_generics: a prize of a kind this version does not know (its description and an "update the app" link, which the adapter sets).
 */
public class ItemInvitationGenericsBinding extends InvitationRowBinding {
  @NonNull
  public final TextView txtUpdateApp;

  protected ItemInvitationGenericsBinding(@NonNull View root) {
    super(root);
    this.txtUpdateApp = root.findViewById(R.id.txtUpdateApp);
  }

  @NonNull
  public static ItemInvitationGenericsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View row = inflater.inflate(R.layout.item_invitation_generics, root, false);
    if (attachToRoot) {
      root.addView(row);
    }
    return new ItemInvitationGenericsBinding(row);
  }

  @NonNull
  public static ItemInvitationGenericsBinding bind(@NonNull View view) {
    return new ItemInvitationGenericsBinding(view);
  }
}
