/*
 * Result callback with two modes picked by the constructor: type 0 serves a reading-time view, and
 * type 1 serves an audio player activity. host and owner change meaning with the mode. In type 0,
 * host is a String and owner a WrapperHolder. In type 1, host is the activity and owner a
 * ReadingTimeViewModel. Both callbacks branch on type, and every branch ends with its loading
 * indicator hidden or dismissed.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogCallback implements ResultCallback {
    public final int type;
    public final Object host;
    public final Object owner;
    public final int readingTime;

    public ProgressDialogCallback(AudioPlayerActivity host, ReadingTimeViewModel owner, int readingTime) {
        this.type = 1;
        this.host = host;
        this.owner = owner;
        this.readingTime = readingTime;
    }

    @Override
    public final void onSuccess(String msg) {
        String str;
        switch (this.type) {
            case 0:
                WrapperHolder holder = (WrapperHolder) this.owner;
                Fragment fragment = holder.delegate;
                // Success in type 0 ignores msg and shows a fixed string resource instead.
                str = fragment.getActivity().getResources().getString(2131953010);
                int initialState = ReadingTimeView.INITIAL_STATE;
                MessageHelper.instance.show(fragment.getActivity(), str);
                MessageHelper.hide();
                holder.delegate.binding.buttonWithLoading.hideLoading();
                return;
            default:
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((MservicesActivity) this.host).dismissLoadingDialog();
                // An empty or null message is not shown, but the loading dialog has already been
                // dismissed.
                if (!AppUtils.isNullOrEmpty(msg)) {
                    MessageHelper.instance.show((MservicesActivity) this.host, msg);
                    MessageHelper.hide();
                }
        }
    }

    @Override
    public final void onError(String msg) {
        switch (this.type) {
            case 0:
                WrapperHolder holder = (WrapperHolder) this.owner;
                // On failure, the view's reading time is updated with the stored value and the
                // host string.
                ReadingTimeView.updateReadingTime(holder.delegate, this.readingTime, (String) this.host);
                holder.delegate.binding.buttonWithLoading.hideLoading();
                return;
            default:
                // msg must be non-null, or this throws before the dialog is dismissed. After
                // dismissal the stored reading time is saved through the view model's storage with
                // false and a null string.
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((MservicesActivity) this.host).dismissLoadingDialog();
                ((ReadingTimeViewModel) this.owner).readingStorage.saveReadingTime(this.readingTime, false, (String) null);
        }
    }

    public ProgressDialogCallback(WrapperHolder owner, int readingTime, String host) {
        this.type = 0;
        this.owner = owner;
        this.readingTime = readingTime;
        this.host = host;
    }
}
