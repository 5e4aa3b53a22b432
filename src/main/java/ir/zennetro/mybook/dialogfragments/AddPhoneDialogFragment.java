package ir.zennetro.mybook.dialogfragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.hilt.android.AndroidEntryPoint;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import unnamed.ThemeResourceProvider;

/** The account's phone sheet: show, change (with a one-time code) or remove it (ContactEditController). */
@AndroidEntryPoint
public class AddPhoneDialogFragment extends Hilt_AddPhoneDialogFragment {
    /** Injected (AddPhoneDialogFragment_MembersInjector). */
    public PrivazoAppRepository repository;
    public EventFlowBus eventFlowBus;

    private ContactEditController controller;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        controller = new ContactEditController(this, false, repository, eventFlowBus);
        return controller.create(inflater, container);
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        if (controller != null) {
            controller.syncTheme(theme);
        }
    }

    @Override
    public void onDestroyView() {
        if (controller != null) {
            controller.dispose();
        }
        super.onDestroyView();
    }
}
