/*
 * Dialog cancel listener that forwards a cancel to its stored callback, but only when
 * dismissOnCancel was set at construction; otherwise cancelling does nothing here.
 */
package unnamed;

import android.content.DialogInterface;

import ir.privazo.generics.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener
implements DialogInterface.OnCancelListener
{

	public final boolean dismissOnCancel;
	public final CancelCallback onCancelAction;

	public DialogCancelListener( final boolean dismissOnCancel, final CancelCallback onCancelAction )
	{
		super();
		this.dismissOnCancel = dismissOnCancel;
		this.onCancelAction = onCancelAction;
	}

	@Override
	public final void onCancel( final DialogInterface dialogInterface )
	{
		// cut: a read of BaseActivity.INVALID_ID into an unused local (no version of BaseActivity has it)
		final CancelCallback onCancel = this.onCancelAction;
		// Throws if no callback was supplied, even when dismissOnCancel is false.
		Intrinsics.checkNotNullParameter( onCancel, "$onCancel" );
		if( this.dismissOnCancel )
		{
			onCancel.onCancel();
		}
	}
	
	
}
