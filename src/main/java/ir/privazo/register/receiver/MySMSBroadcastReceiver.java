/*
 * Handles the SMS Retriever broadcast: on status code 0 it takes the first four consecutive digits
 * of the message, writes them into the waiting code screen's input and presses its submit button.
 * Nothing happens when no screen is set, the message is absent or no four digits appear.
 */
package ir.privazo.register.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.common.api.Status;

import ir.privazo.register.otp.OtpFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class MySMSBroadcastReceiver extends BroadcastReceiver {
    /** The code screen waiting for the SMS; set while it is started. */
    public OtpFragment callback;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            // Throws if the broadcast carries no extras, before any field is read.
            Intrinsics.checkNotNull(extras);
            Status status = (Status)extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");

            Integer valueOf = null;
            if (status != null) {
                valueOf = status.getStatusCode();
            }
            // Status code 0 means success; a missing status is treated like a failure.
            if (valueOf != null && valueOf == 0) {
                String str = (String)extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                OtpFragment otpFragment = this.callback;
                if (otpFragment != null) {
                    if (str != null) {
                        // The first match wins even inside longer runs: "code 123456" yields
                        // "1234".
                        Matcher matcher = Pattern.compile("(\\d{4})").matcher(str);
                        if (matcher.find()) {
                            String str1 = matcher.group(0);
                            if (str1 != null && str1.length() == 4) {
                                otpFragment.getBinding().edtOtp.setText(str1);
                                // Simulates the user's tap, so the field must be filled first.
                                otpFragment.getBinding().btnOtp.performClick();
                            }
                        }
                    }
                }
            } else if (valueOf != null) {
                valueOf.intValue();
            }
        }
    }
}
