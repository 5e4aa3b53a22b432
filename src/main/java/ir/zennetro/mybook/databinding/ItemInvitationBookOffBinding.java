/*
 * Binds one book-discount row of the invitation history. The base class finds the shared card and
 * description and runs the rebind; this class adds the coupon, copy and expiration views and fills
 * two of them in bindPrize. inflate and bind both end in the same constructor, so a row built
 * either way binds the same.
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
 * Binding of R.layout.item_invitation_book_off: a book discount prize (description, coupon code with a copy action, expiration date).
 */
public class ItemInvitationBookOffBinding extends InvitationRowBinding {
  @NonNull
  public final TextView txtCopoun;
  @NonNull
  public final TextView txtCopyCode;
  @NonNull
  public final TextView txtExpirationDate;

  protected ItemInvitationBookOffBinding(@NonNull View root) {
    // The base constructor resolves the card and description and tags the root before these
    // lookups run.
    super(root);
    this.txtCopoun = root.findViewById(R.id.txtCopoun);
    this.txtCopyCode = root.findViewById(R.id.txtCopyCode);
    this.txtExpirationDate = root.findViewById(R.id.txtExpirationDate);
  }

  /** The coupon code and the expiration date; the copy action is the adapter's. */
  @Override
  protected void bindPrize(@Nullable Prize prize, @Nullable InvitationItem item) {
    // Called from the base executeBindings: the coupon shows only when the prize is an
    // InvitationItem, and otherwise the text is cleared.
    txtCopoun.setText(item != null ? item.coupon : null);
    bindExpiration(txtExpirationDate, prize);
  }

  @NonNull
  public static ItemInvitationBookOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View row = inflater.inflate(R.layout.item_invitation_book_off, root, false);
    if (attachToRoot) {
      root.addView(row);
    }
    return new ItemInvitationBookOffBinding(row);
  }

  @NonNull
  public static ItemInvitationBookOffBinding bind(@NonNull View view) {
    return new ItemInvitationBookOffBinding(view);
  }
}
