package ir.zennetro.mybook.transaction;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Analytics;
import unnamed.BaseViewModel;
import unnamed.CoroutineUtils;
import unnamed.ProfileCollector;
import unnamed.ProfileRepository;
import unnamed.ReminderHelper;

/**
 * The channel and flow are assigned before ProfileCollector is launched, because the collector
 * receives this view model and may read them immediately. uiState starts out holding null; the
 * collector puts the account's transactions (PagingData, cached in the view model's scope) there.
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class TransactionViewModel extends BaseViewModel {
    public final ProfileRepository profileRepository;
    public final Channel<Object> eventChannel;
    public final Flow<Object> eventFlow;
    public final MutableStateFlow<Object> uiState;

    @Inject
    public TransactionViewModel(Application app, ProfileRepository profileRepository) {
        super(app);
        this.eventChannel = Analytics.createChannel(0, 0, 7);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);
        this.profileRepository = profileRepository;
        uiState = ReminderHelper.wrapNullable(null);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ProfileCollector(
                this,
                null
        ), 3);
    }
}
