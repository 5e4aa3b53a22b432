package ir.zennetro.mybook.transaction;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import unnamed.Analytics;
import unnamed.BaseViewModel;
import unnamed.ChannelEventFlow;
import unnamed.CoroutineUtils;
import unnamed.MessageChannel;
import unnamed.ProfileCollector;
import unnamed.ProfileRepository;
import unnamed.ReminderHelper;
import unnamed.StateHolder;

/**
 * The channel and flow are assigned before ProfileCollector is launched, because the collector
 * receives this view model and may read them immediately. uiState starts out holding null.
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class TransactionViewModel extends BaseViewModel {
    public final ProfileRepository profileRepository;
    public final MessageChannel eventChannel;
    public final ChannelEventFlow eventFlow;
    public final StateHolder uiState;

    @Inject
    public TransactionViewModel(Application app, ProfileRepository profileRepository) {
        super(app);
        this.eventChannel = Analytics.createChannel(0, 0, 7);
        this.eventFlow = new ChannelEventFlow(eventChannel, false);
        this.profileRepository = profileRepository;
        uiState = ReminderHelper.wrapNullable(null);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ProfileCollector(
                this,
                null
        ), 3);
    }
}
