package ir.zennetro.mybook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;

import ir.zennetro.mybook.BR;

import unnamed.InvitationItem;
import unnamed.Prize;
import unnamed.TextFormatter;

/**
 * Shared shape of the invitation-history rows (item_invitation_is_used, _generics, _book_off,
 * _rooyesh), written in the style of the data-binding compiler's classes: the row's framed card,
 * its description text and the one variable prize (BR.prize), applied on the next rebind.
 * Subclasses find their own views and add what their row shows.
 */
public abstract class InvitationRowBinding extends ViewDataBinding {
  public final FrameLayout carbonLayout;

  @Nullable
  public final TextView txtDescription;

  @Nullable
  protected Prize mPrize;

  /** 0x1: prize changed, 0x2: everything (the first pass). */
  private long mDirtyFlags = 0x2L;

  protected InvitationRowBinding(View root) {
    super((Object) null, root, 0);
    this.carbonLayout = root.findViewById(ir.zennetro.mybook.R.id.carbonLayout);
    this.txtDescription = root.findViewById(ir.zennetro.mybook.R.id.txtDescription);
    setRootTag(root);
  }

  public void setPrize(@Nullable Prize prize) {
    this.mPrize = prize;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.prize);
    super.requestRebind();
  }

  @Nullable
  public Prize getPrize() {
    return mPrize;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.prize == variableId) {
      setPrize((Prize) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0) {
        return;
      }
      mDirtyFlags = 0;
    }
    Prize prize = mPrize;
    if (txtDescription != null) {
      txtDescription.setText(prize != null && prize.getDescription() != null ? TextFormatter.format(prize.getDescription()) : null);
    }
    bindPrize(prize, prize instanceof InvitationItem ? (InvitationItem) prize : null);
  }

  /** The row's own texts; prize and item may be null (an unbound row). */
  protected void bindPrize(@Nullable Prize prize, @Nullable InvitationItem item) {
  }

  /** The expiration line "…: date" of the rows that show one; a row without a date shows none. */
  protected static void bindExpiration(TextView view, @Nullable Prize prize) {
    String date = prize != null ? prize.getPersianExpirationDate() : null;
    view.setText(date != null ? TextFormatter.format(view.getResources().getString(ir.zennetro.mybook.R.string.bookdetails_invitation_expiration, date)) : null);
  }
}
