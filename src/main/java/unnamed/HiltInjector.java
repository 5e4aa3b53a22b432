/*
 * Performs one-time field injection for an activity when its context becomes available, choosing
 * among six activity types by the kind given at construction. Each branch casts the activity to
 * its generated base class and checks and sets its injected flag, so later callbacks do nothing.
 * It then casts the activity's generated component to ActivityComponentImpl and fills fields from
 * the providers on that impl's shared AppComponent2. Kind and activity must match, because every
 * cast assumes the concrete type for that kind.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.zennetro.mybook.slider.Hilt_IntroSliderActivity;
import ir.zennetro.mybook.slider.IntroSliderActivity;
import ir.zennetro.mybook.splash.Hilt_SplashActivity;
import ir.zennetro.mybook.splash.SplashActivity;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.register.Hilt_RegisterActivity;
import ir.privazo.register.RegisterActivity;

public final class HiltInjector implements OnContextAvailableListener {
    /**
     * Selects the branch: 0 main, 1 EPUB reader, 2 PDF reader, 3 intro slider, 4 splash; any other
     * value is treated as the register activity.
     */
    public final int kind;
    public final FragmentActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        final int mode_ = this.kind;
        final FragmentActivity activity = this.activity;
        // If the kind does not match the activity's real class, the first cast of its branch
        // throws ClassCastException.
        switch (mode_) {
            case 0:
                BaseMainActivity view = (BaseMainActivity) activity;
                // The flag is set before any field is filled, so a second onContextAvailable on
                // the same activity returns without touching the component.
                if (!view.injected) {
                    view.injected = true;
                    // The generated component is cast first to the marker type and then to
                    // ActivityComponentImpl, and both casts must hold for this activity's
                    // component.
                    EmptyMarker binding = ((EmptyMarker) view.generatedComponent());
                    MainActivity activityFragment = (MainActivity) view;
                    ActivityComponentImpl activity2 = (ActivityComponentImpl) binding;
                    AppComponent2 component2 = activity2.component;
                    // App-level objects come from the providers on the shared AppComponent2; each
                    // get() returns whatever instance that provider hands out.
                    activityFragment.appComponent = (AppComponent) component2.appComponentProvider.get();
                    activityFragment.bookCoverCache = (BookCoverCache) component2.bookCoverCacheProvider.get();
                    activityFragment.bookDownloadController = (BookDownloadController) component2.bookDownloadControllerProvider.get();
                    activityFragment.analytics = (Analytics) component2.analyticsProvider.get();
                    activityFragment.accountManager = (AccountManager) component2.accountManagerProvider.get();
                    // Device config is the one value built by the activity-level component rather
                    // than taken from a shared provider.
                    activityFragment.deviceConfig = ((ActivityComponentImpl) binding).deviceConfig();
                    activityFragment.appPrefs = (AppPrefs) component2.appPrefsProvider.get();
                    activityFragment.contextHolder = (ContextHolder) component2.contextHolderProvider.get();
                    activityFragment.repository = component2.createRepository();
                    activityFragment.eventFlowBus = (EventBus) component2.eventFlowBusProvider.get();
                    // A new ConnectivityMonitor is created for each injection rather than obtained
                    // from a provider.
                    activityFragment.connectivityMonitor = new ConnectivityMonitor();
                    activityFragment.mainActivityHelper = (MainActivityHelper) component2.mainActivityHelperProvider.get();
                    // accountManagerProvider is queried a second time here, so mainAccountManager
                    // and accountManager are the same object only if that provider returns a
                    // shared instance.
                    activityFragment.mainAccountManager = (AccountManager) component2.accountManagerProvider.get();
                }
                return;
            case 1:
                BaseEpubReaderActivity epubView = (BaseEpubReaderActivity) activity;
                if (!epubView.injected) {
                    epubView.injected = true;
                    // The EPUB reader receives a subset of the main activity's fields, drawn from
                    // the same shared providers.
                    EpubReaderActivityInjector binding2 = (EpubReaderActivityInjector) epubView.generatedComponent();
                    EpubReaderActivity activityFragment2 = (EpubReaderActivity) epubView;
                    ActivityComponentImpl activity32 = (ActivityComponentImpl) binding2;
                    AppComponent2 component3 = activity32.component;
                    activityFragment2.appComponent = (AppComponent) component3.appComponentProvider.get();
                    activityFragment2.accountManager = (AccountManager) component3.accountManagerProvider.get();
                    activityFragment2.deviceConfig = ((ActivityComponentImpl) binding2).deviceConfig();
                    activityFragment2.contextHolder = (ContextHolder) component3.contextHolderProvider.get();
                    activityFragment2.bookCoverCache = (BookCoverCache) component3.bookCoverCacheProvider.get();
                    activityFragment2.eventFlowBus = (EventBus) component3.eventFlowBusProvider.get();
                    AppPrefs prefs2 = (AppPrefs) component3.appPrefsProvider.get();
                }
                return;
            case 2:
                BasePdfReaderActivity pdfView = (BasePdfReaderActivity) activity;
                if (!pdfView.injected) {
                    pdfView.injected = true;
                    PdfReaderActivityInjector binding3 = (PdfReaderActivityInjector) pdfView.generatedComponent();
                    NewPDFReaderActivity activityFragment3 = (NewPDFReaderActivity) pdfView;
                    ActivityComponentImpl activity33 = (ActivityComponentImpl) binding3;
                    AppComponent2 component = activity33.component;
                    // The PDF reader's fields have different names but use the same providers:
                    // serviceLocator from appComponentProvider, sessionManager from
                    // accountManagerProvider, preferenceStore from contextHolderProvider and
                    // bookAccessManager from eventFlowBusProvider.
                    activityFragment3.serviceLocator = (AppComponent) component.appComponentProvider.get();
                    activityFragment3.sessionManager = (AccountManager) component.accountManagerProvider.get();
                    activityFragment3.deviceConfig = ((ActivityComponentImpl) binding3).deviceConfig();
                    activityFragment3.preferenceStore = (ContextHolder) component.contextHolderProvider.get();
                    activityFragment3.bookAccessManager = (EventBus) component.eventFlowBusProvider.get();
                    AppPrefs prefs = (AppPrefs) component.appPrefsProvider.get();
                }
                return;
            case 3:
                Hilt_IntroSliderActivity binding4 = (Hilt_IntroSliderActivity) activity;
                if (!binding4.injected) {
                    binding4.injected = true;
                    IntroSliderActivityInjector slider = (IntroSliderActivityInjector) binding4.generatedComponent();
                    IntroSliderActivity slider2 = (IntroSliderActivity) binding4;
                    ActivityComponentImpl activity34 = (ActivityComponentImpl) slider;
                    // The intro slider receives only the event bus and its own new
                    // ConnectivityMonitor.
                    slider2.eventFlowBus = (EventBus) activity34.component.eventFlowBusProvider.get();
                    slider2.connectivityMonitor = new ConnectivityMonitor();
                }
                return;
            case 4:
                Hilt_SplashActivity binding5 = (Hilt_SplashActivity) activity;
                if (!binding5.injected) {
                    binding5.injected = true;
                    SplashActivityInjector splash = (SplashActivityInjector) binding5.generatedComponent();
                    SplashActivity splash2 = (SplashActivity) binding5;
                    new ConnectivityMonitor();
                }
                return;
            default:
                // Fallback branch: every kind outside 0 to 4 is cast to the register activity,
                // which receives the event bus and a Handler2 from the shared component.
                Hilt_RegisterActivity binding6 = (Hilt_RegisterActivity) activity;
                if (!binding6.injected) {
                    binding6.injected = true;
                    RegisterActivityInjector register = (RegisterActivityInjector) binding6.generatedComponent();
                    RegisterActivity properties2 = (RegisterActivity) binding6;
                    AppComponent2 component4 = ((ActivityComponentImpl) register).component;
                    properties2.eventFlowBus = (EventBus) component4.eventFlowBusProvider.get();
                    properties2.handler = (Handler2) component4.handlerProvider.get();
                }
        }
    }

    /**
     * Only stores the mode as kind and the activity; all injection happens later, in
     * onContextAvailable.
     */
    public HiltInjector(FragmentActivity activity, int mode) {
        this.kind = mode;
        this.activity = activity;
    }
}
