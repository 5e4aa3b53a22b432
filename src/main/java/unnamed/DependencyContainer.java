/*
 * Wires the app's dependency graph by hand. The constructor keeps its twelve arguments, then
 * builds one InstanceProvider for each factory id from 0 to 88 and hands each this container so
 * its factory can reach the other fields. Most providers come from
 * MessageFormatter.createProvider, while ids 0, 69, 75, 80 and 81 go through LazyUtils.lazy and
 * ids 74, 82 and 83 through ProviderUtils.singleton, each around an AppModuleProvider. The static
 * helpers and create methods then read providers with get(), cast the results to the types they
 * need, and assemble API, review and data objects from them.
 */
package unnamed;

import ir.privazo.apiprovider.di.ApiUrl;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import kotlin.jvm.internal.Intrinsics;

// Providers without a known type are named after the id their factory switches on.
public final class DependencyContainer implements ApplicationEntryPoint, ActivityEntryPoint, ServiceEntryPoint, FragmentEntryPoint, ViewEntryPoint, ViewModelEntryPoint, WorkerEntryPoint, ReceiverEntryPoint, ReaderEntryPoint, PlayerEntryPoint, NetworkEntryPoint {
    /**
     * Always refers to this same instance; as a field initializer it is assigned before any
     * statement in the constructor body runs.
     */
    public final DependencyContainer self = this;
    public final AppHelpers appHelpers;
    public final AnimationEntry animationEntry2;
    public final AnimationEntry animationEntry;
    public final ContextHolder contextHolder;
    public final AnimationEntry animationEntry10;
    public final AnimationEntry animationEntry8;
    public final AnimationEntry animationEntry9;
    public final AnimationEntry animationEntry4;
    public final AnimationEntry animationEntry5;
    public final AnimationEntry animationEntry6;
    public final AnimationEntry animationEntry7;
    public final AnimationEntry animationEntry3;
    /**
     * Provider fields are declared roughly in pairs with the higher id first. The field name, not
     * its position, tells which id each was built with; among these, only
     * serviceInterceptorProvider (id 1) and reviewServiceProvider (id 42) have descriptive names.
     */
    public final InstanceProvider serviceInterceptorProvider;
    public final InstanceProvider provider7;
    public final InstanceProvider provider6;
    public final InstanceProvider provider5;
    public final InstanceProvider provider8;
    public final InstanceProvider provider9;
    public final InstanceProvider provider10;
    public final InstanceProvider provider11;
    public final InstanceProvider provider12;
    public final InstanceProvider provider13;
    public final InstanceProvider provider14;
    public final InstanceProvider provider4;
    public final InstanceProvider provider15;
    public final InstanceProvider provider16;
    public final InstanceProvider provider3;
    public final InstanceProvider provider2;
    public final InstanceProvider provider20;
    public final InstanceProvider provider19;
    public final InstanceProvider provider18;
    public final InstanceProvider provider17;
    public final InstanceProvider provider22;
    public final InstanceProvider provider21;
    public final InstanceProvider provider24;
    public final InstanceProvider provider23;
    public final InstanceProvider provider26;
    public final InstanceProvider provider25;
    public final InstanceProvider provider28;
    public final InstanceProvider provider27;
    public final InstanceProvider provider30;
    public final InstanceProvider provider29;
    public final InstanceProvider provider32;
    public final InstanceProvider provider31;
    public final InstanceProvider provider35;
    public final InstanceProvider provider34;
    public final InstanceProvider provider33;
    public final InstanceProvider provider37;
    public final InstanceProvider provider36;
    public final InstanceProvider provider39;
    public final InstanceProvider provider38;
    public final InstanceProvider provider41;
    public final InstanceProvider provider40;
    public final InstanceProvider provider43;
    /**
     * Built with id 42 although it is declared between provider43 and provider44; both
     * createReviewController and createRepository read it.
     */
    public final InstanceProvider reviewServiceProvider;
    public final InstanceProvider provider44;
    public final InstanceProvider provider46;
    public final InstanceProvider provider45;
    public final InstanceProvider provider48;
    public final InstanceProvider provider47;
    public final InstanceProvider provider50;
    public final InstanceProvider provider49;
    public final InstanceProvider provider52;
    public final InstanceProvider provider51;
    public final InstanceProvider provider54;
    public final InstanceProvider provider53;
    public final InstanceProvider provider56;
    public final InstanceProvider provider55;
    public final InstanceProvider provider58;
    public final InstanceProvider provider57;
    public final InstanceProvider provider60;
    public final InstanceProvider provider59;
    public final InstanceProvider provider62;
    public final InstanceProvider provider61;
    public final InstanceProvider provider64;
    public final InstanceProvider provider63;
    public final InstanceProvider provider66;
    public final InstanceProvider provider65;
    public final InstanceProvider provider68;
    public final InstanceProvider provider67;
    /**
     * These five providers cover ids 0 and 70 to 73; the four named ones are resolved directly by
     * the methods below.
     */
    public final InstanceProvider provider0;
    public final InstanceProvider eventFlowBusProvider;
    public final InstanceProvider appDispatcherProvider;
    public final InstanceProvider responseHandlerProvider;
    public final InstanceProvider dataStoreProvider;
    public final InstanceProvider provider74;
    public final InstanceProvider provider69;
    public final InstanceProvider provider77;
    public final InstanceProvider provider78;
    public final InstanceProvider provider79;
    public final InstanceProvider provider76;
    public final InstanceProvider provider75;
    public final InstanceProvider provider80;
    public final InstanceProvider provider81;
    public final InstanceProvider provider82;
    public final InstanceProvider provider84;
    public final InstanceProvider provider83;
    public final InstanceProvider provider85;
    public final InstanceProvider provider87;
    public final InstanceProvider provider86;
    public final InstanceProvider provider88;

    /**
     * The parameter order differs from the field order: appHelpers, animationEntry,
     * animationEntry2, contextHolder, then animationEntry3 to animationEntry10. All ten entries
     * share one type, so a caller that swaps two of them still compiles but wires the wrong
     * entries.
     */
    public DependencyContainer(AppHelpers appHelpers, AnimationEntry animationEntry, AnimationEntry animationEntry2, ContextHolder contextHolder, AnimationEntry animationEntry3, AnimationEntry animationEntry4, AnimationEntry animationEntry5, AnimationEntry animationEntry6, AnimationEntry animationEntry7, AnimationEntry animationEntry8, AnimationEntry animationEntry9, AnimationEntry animationEntry10) {
        // The plain arguments are stored before any provider is created, because each provider is
        // handed this; a factory that read one of these fields during construction would otherwise
        // see null.
        this.appHelpers = appHelpers;
        this.animationEntry2 = animationEntry2;
        this.animationEntry = animationEntry;
        this.contextHolder = contextHolder;
        this.animationEntry10 = animationEntry10;
        this.animationEntry8 = animationEntry8;
        this.animationEntry9 = animationEntry9;
        this.animationEntry4 = animationEntry4;
        this.animationEntry5 = animationEntry5;
        this.animationEntry6 = animationEntry6;
        this.animationEntry7 = animationEntry7;
        this.animationEntry3 = animationEntry3;
        // The createProvider calls differ only in their first argument, so that number is what
        // tells one provider from another; id 1 becomes serviceInterceptorProvider, which
        // provideApiUrl and createRepository cast to ServiceInterceptor.
        this.serviceInterceptorProvider = MessageFormatter.createProvider(1, 0, this);
        this.provider7 = MessageFormatter.createProvider(7, 0, this);
        this.provider6 = MessageFormatter.createProvider(6, 0, this);
        this.provider5 = MessageFormatter.createProvider(5, 0, this);
        this.provider8 = MessageFormatter.createProvider(8, 0, this);
        this.provider9 = MessageFormatter.createProvider(9, 0, this);
        this.provider10 = MessageFormatter.createProvider(10, 0, this);
        this.provider11 = MessageFormatter.createProvider(11, 0, this);
        this.provider12 = MessageFormatter.createProvider(12, 0, this);
        this.provider13 = MessageFormatter.createProvider(13, 0, this);
        this.provider14 = MessageFormatter.createProvider(14, 0, this);
        this.provider4 = MessageFormatter.createProvider(4, 0, this);
        this.provider15 = MessageFormatter.createProvider(15, 0, this);
        this.provider16 = MessageFormatter.createProvider(16, 0, this);
        this.provider3 = MessageFormatter.createProvider(3, 0, this);
        this.provider2 = MessageFormatter.createProvider(2, 0, this);
        this.provider20 = MessageFormatter.createProvider(20, 0, this);
        this.provider19 = MessageFormatter.createProvider(19, 0, this);
        this.provider18 = MessageFormatter.createProvider(18, 0, this);
        this.provider17 = MessageFormatter.createProvider(17, 0, this);
        this.provider22 = MessageFormatter.createProvider(22, 0, this);
        this.provider21 = MessageFormatter.createProvider(21, 0, this);
        this.provider24 = MessageFormatter.createProvider(24, 0, this);
        this.provider23 = MessageFormatter.createProvider(23, 0, this);
        this.provider26 = MessageFormatter.createProvider(26, 0, this);
        this.provider25 = MessageFormatter.createProvider(25, 0, this);
        this.provider28 = MessageFormatter.createProvider(28, 0, this);
        this.provider27 = MessageFormatter.createProvider(27, 0, this);
        this.provider30 = MessageFormatter.createProvider(30, 0, this);
        this.provider29 = MessageFormatter.createProvider(29, 0, this);
        this.provider32 = MessageFormatter.createProvider(32, 0, this);
        this.provider31 = MessageFormatter.createProvider(31, 0, this);
        this.provider35 = MessageFormatter.createProvider(35, 0, this);
        this.provider34 = MessageFormatter.createProvider(34, 0, this);
        this.provider33 = MessageFormatter.createProvider(33, 0, this);
        this.provider37 = MessageFormatter.createProvider(37, 0, this);
        this.provider36 = MessageFormatter.createProvider(36, 0, this);
        this.provider39 = MessageFormatter.createProvider(39, 0, this);
        this.provider38 = MessageFormatter.createProvider(38, 0, this);
        this.provider41 = MessageFormatter.createProvider(41, 0, this);
        this.provider40 = MessageFormatter.createProvider(40, 0, this);
        this.provider43 = MessageFormatter.createProvider(43, 0, this);
        // createReviewController casts this provider's result to ReviewApi, so whatever id 42
        // produces must be one, or that cast throws ClassCastException.
        this.reviewServiceProvider = MessageFormatter.createProvider(42, 0, this);
        this.provider44 = MessageFormatter.createProvider(44, 0, this);
        this.provider46 = MessageFormatter.createProvider(46, 0, this);
        this.provider45 = MessageFormatter.createProvider(45, 0, this);
        this.provider48 = MessageFormatter.createProvider(48, 0, this);
        this.provider47 = MessageFormatter.createProvider(47, 0, this);
        this.provider50 = MessageFormatter.createProvider(50, 0, this);
        this.provider49 = MessageFormatter.createProvider(49, 0, this);
        this.provider52 = MessageFormatter.createProvider(52, 0, this);
        this.provider51 = MessageFormatter.createProvider(51, 0, this);
        this.provider54 = MessageFormatter.createProvider(54, 0, this);
        this.provider53 = MessageFormatter.createProvider(53, 0, this);
        this.provider56 = MessageFormatter.createProvider(56, 0, this);
        this.provider55 = MessageFormatter.createProvider(55, 0, this);
        this.provider58 = MessageFormatter.createProvider(58, 0, this);
        this.provider57 = MessageFormatter.createProvider(57, 0, this);
        this.provider60 = MessageFormatter.createProvider(60, 0, this);
        this.provider59 = MessageFormatter.createProvider(59, 0, this);
        this.provider62 = MessageFormatter.createProvider(62, 0, this);
        this.provider61 = MessageFormatter.createProvider(61, 0, this);
        this.provider64 = MessageFormatter.createProvider(64, 0, this);
        this.provider63 = MessageFormatter.createProvider(63, 0, this);
        this.provider66 = MessageFormatter.createProvider(66, 0, this);
        this.provider65 = MessageFormatter.createProvider(65, 0, this);
        this.provider68 = MessageFormatter.createProvider(68, 0, this);
        this.provider67 = MessageFormatter.createProvider(67, 0, this);
        // Id 0 is the first of five ids, with 69, 75, 80 and 81, built as an AppModuleProvider
        // wrapped by LazyUtils.lazy instead of through createProvider. It comes before ids 70 to
        // 73, so field order here does not follow id order.
        this.provider0 = LazyUtils.lazy(new AppModuleProvider(0, 0, this));
        // The methods below cast id 72 to EventFlowBus, 71 to AppDispatcher, 70 to ResponseHandler
        // and 73 to DataStore. Each provider must yield that type, or the cast throws
        // ClassCastException where it is read.
        this.eventFlowBusProvider = MessageFormatter.createProvider(72, 0, this);
        this.appDispatcherProvider = MessageFormatter.createProvider(71, 0, this);
        this.responseHandlerProvider = MessageFormatter.createProvider(70, 0, this);
        this.dataStoreProvider = MessageFormatter.createProvider(73, 0, this);
        // Ids 74, 82 and 83 are the only ones wrapped by ProviderUtils.singleton, each around a
        // new AppModuleProvider given the same id, 0 and this arguments the other factories
        // receive.
        this.provider74 = ProviderUtils.singleton(new AppModuleProvider(74, 0, this));
        this.provider69 = LazyUtils.lazy(new AppModuleProvider(69, 0, this));
        this.provider77 = MessageFormatter.createProvider(77, 0, this);
        this.provider78 = MessageFormatter.createProvider(78, 0, this);
        this.provider79 = MessageFormatter.createProvider(79, 0, this);
        this.provider76 = MessageFormatter.createProvider(76, 0, this);
        this.provider75 = LazyUtils.lazy(new AppModuleProvider(75, 0, this));
        this.provider80 = LazyUtils.lazy(new AppModuleProvider(80, 0, this));
        this.provider81 = LazyUtils.lazy(new AppModuleProvider(81, 0, this));
        this.provider82 = ProviderUtils.singleton(new AppModuleProvider(82, 0, this));
        this.provider84 = MessageFormatter.createProvider(84, 0, this);
        this.provider83 = ProviderUtils.singleton(new AppModuleProvider(83, 0, this));
        this.provider85 = MessageFormatter.createProvider(85, 0, this);
        this.provider87 = MessageFormatter.createProvider(87, 0, this);
        this.provider86 = MessageFormatter.createProvider(86, 0, this);
        this.provider88 = MessageFormatter.createProvider(88, 0, this);
    }

    /**
     * Resolves the interceptor through id 1 and returns its apiUrl field. The Kotlin check throws,
     * naming myServiceInterceptor, if the provider yields null, and the url goes through
     * CommonUtils.requireNonNullReturn before it is returned. Being static, it takes the container
     * as an argument instead of using this.
     */
    public static ApiUrl provideApiUrl(DependencyContainer component) {
        ServiceInterceptor interceptor = (ServiceInterceptor) component.serviceInterceptorProvider.get();
        Intrinsics.checkNotNullParameter(interceptor, "myServiceInterceptor");
        ApiUrl apiUrl = interceptor.apiUrl;
        CommonUtils.requireNonNullReturn(apiUrl);
        return apiUrl;
    }

    /**
     * Resolves ids 42, 70 and 72, checks each against null, fills a fresh ReviewDataSource with
     * them and wraps it in a new ReviewController with the extra argument 0. All three get() calls
     * run before any check, so a null review service still has the other two resolved before the
     * exception. Each call returns a new controller with its own data source.
     */
    public static ReviewController createReviewController(DependencyContainer component) {
        ReviewApi reviewService = (ReviewApi) component.reviewServiceProvider.get();
        ResponseHandler responseHandler = (ResponseHandler) component.responseHandlerProvider.get();
        EventFlowBus eventFlowBus = (EventFlowBus) component.eventFlowBusProvider.get();
        Intrinsics.checkNotNullParameter(reviewService, "reviewService");
        Intrinsics.checkNotNullParameter(responseHandler, "responseHandler");
        Intrinsics.checkNotNullParameter(eventFlowBus, "eventFlowBus");
        // The three fields are set after construction, so the data source is complete only once
        // the last assignment has run, which is before ReviewController receives it.
        ReviewDataSource dataSource = new ReviewDataSource();
        dataSource.reviewService = reviewService;
        dataSource.responseHandler = responseHandler;
        dataSource.eventFlowBus = eventFlowBus;
        return new ReviewController(dataSource, 0);
    }

    /**
     * Builds a new ApiProvider on each call. Only the interceptor is resolved here with get(); the
     * other 26 providers are passed through ProviderUtils.asProvider in the order the ApiProvider
     * constructor takes them. All of them are passed the same way, so the compiler cannot catch a
     * reordering that hands the wrong service to a parameter.
     */
    public final ApiProvider createRepository() {
        // The arguments run id 2, then 17, then the odd ids 21 to 33, then 36, 38, 40, 42 and 44,
        // then the odd ids 45 to 67.
        return new ApiProvider(
                (ServiceInterceptor) this.serviceInterceptorProvider.get(),
                ProviderUtils.asProvider(this.provider2),
                ProviderUtils.asProvider(this.provider17),
                ProviderUtils.asProvider(this.provider21),
                ProviderUtils.asProvider(this.provider23),
                ProviderUtils.asProvider(this.provider25),
                ProviderUtils.asProvider(this.provider27),
                ProviderUtils.asProvider(this.provider29),
                ProviderUtils.asProvider(this.provider31),
                ProviderUtils.asProvider(this.provider33),
                ProviderUtils.asProvider(this.provider36),
                ProviderUtils.asProvider(this.provider38),
                ProviderUtils.asProvider(this.provider40),
                ProviderUtils.asProvider(this.reviewServiceProvider),
                ProviderUtils.asProvider(this.provider44),
                ProviderUtils.asProvider(this.provider45),
                ProviderUtils.asProvider(this.provider47),
                ProviderUtils.asProvider(this.provider49),
                ProviderUtils.asProvider(this.provider51),
                ProviderUtils.asProvider(this.provider53),
                ProviderUtils.asProvider(this.provider55),
                ProviderUtils.asProvider(this.provider57),
                ProviderUtils.asProvider(this.provider59),
                ProviderUtils.asProvider(this.provider61),
                ProviderUtils.asProvider(this.provider63),
                ProviderUtils.asProvider(this.provider65),
                ProviderUtils.asProvider(this.provider67));
    }

    /**
     * Each call builds a new ApiClient and, through createRepository, a new ApiProvider. Java
     * evaluates the arguments left to right: the context is obtained from contextHolder first,
     * then the repository resolves the interceptor, then ids 70, 71 and 72 are read. The trailing
     * 5 is passed through as given.
     */
    public final ApiClient createApiClient() {
        return new ApiClient(ContextProviders.provideContext(this.contextHolder), this.createRepository(), (ResponseHandler) this.responseHandlerProvider.get(), (AppDispatcher) this.appDispatcherProvider.get(), (EventFlowBus) this.eventFlowBusProvider.get(), 5);
    }

    /**
     * Returns a new DataController on each call, built over ids 73, 71 and 72 cast to DataStore,
     * AppDispatcher and EventFlowBus.
     */
    public final DataController createDataController() {
        ContextProviders.provideContext(this.contextHolder);
        DataStore dataStore = (DataStore) this.dataStoreProvider.get();
        AppDispatcher dispatcher = (AppDispatcher) this.appDispatcherProvider.get();
        EventFlowBus eventFlowBus = (EventFlowBus) this.eventFlowBusProvider.get();
        return new DataController(dataStore, dispatcher, eventFlowBus);
    }
}
