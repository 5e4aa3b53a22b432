/*
 * Binds the confirm-password dialog's views from `source` onto the fragment's package-private
 * fields and wires two click listeners back into the fragment. `reset` clears the stored view
 * fields again.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.PasswordEditText;

public class ConfirmPassFragment$$ViewInjector implements ButterKnife.Injector<ConfirmPassFragment>
{
  public void inject(ButterKnife.Finder finder, final ConfirmPassFragment fragment, Object source)
  {
    fragment.passEditText = ((PasswordEditText)finder.findOptionalView(source, R.id.passEditText, null));
    // Lookups are optional, so a view missing from the layout leaves its field null and gets no
    // listener; the null check below relies on this.
    fragment.confirmBtn = finder.findOptionalView(source, R.id.confirmBtn, null);
    View confirmBtn = fragment.confirmBtn;
    if (confirmBtn != null) {
      confirmBtn.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View view)
        {
          fragment.confirmBtnListener();
        }
      });
    }
    fragment.confirmBtnText = ((TextView)finder.findOptionalView(source, R.id.confirmBtnText, null));
    fragment.confirmBtnProgress = finder.findOptionalView(source, R.id.confirmBtnProgress, null);
    fragment.failMsg = ((android.widget.TextView)finder.findOptionalView(source, R.id.failMsg, null));
    // The container is not kept on the fragment; it only gets a listener that dismisses the
    // dialog, which is why `reset` has nothing to clear for it.
    View dialogContainer = finder.findOptionalView(source, R.id.dialogContainer, null);
    if (dialogContainer != null) {
      dialogContainer.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View view)
        {
          fragment.dialogContainerListener();
        }
      });
    }
  }
  
  public void reset(ConfirmPassFragment fragment)
  {
    fragment.passEditText = null;
    fragment.confirmBtn = null;
    fragment.confirmBtnText = null;
    fragment.confirmBtnProgress = null;
    fragment.failMsg = null;
  }
}
