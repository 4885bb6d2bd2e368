/*
 * Wires the SDK's object graph and fills the fields of objects that are handed to it. The
 * constructor stores nine of its modules, then calls initializeCore, initializeTasks and
 * initializeBindings in that order. Each of these turns modules into factories, or into providers
 * wrapped by l84.provider, and later steps receive them as inputs. Eight bindings depend on one
 * another in cycles, so they start as empty zv3 fields, are handed to consumers, and get their
 * real factory later through zv3.setDelegate. The inject methods then read those providers, and
 * build new PreferenceStore, DeviceInfo, ExtensionHost, Identity, ResultFormatter, ResultUploader
 * and LifecycleReporter instances by hand on each call.
 */
package unnamed;

import android.content.Context;

import com.zalviria.sdk.TaskNavigator;

import dagger.internal.MembersInjectors;

/**
 * All wiring happens in the constructor, and the inject methods only read what it set up. Every
 * field is public and non-final except the nine module references, so code that reassigns a
 * factory or provider after construction changes what later inject calls hand out. Injectors that
 * already captured the old object are not affected.
 */
public final class AppComponent implements InjectorComponent {
  /**
   * Placeholder created empty in initializeCore. The tap, scroll, swipe, input and navigation
   * action factories take it before ActionDispatcherFactory exists. Its delegate is set only after
   * actionSetFactory is built, because that set needs those same action factories. This closes the
   * cycle of dispatcher, action set, action and dispatcher.
   */
  public zv3 actionDispatcherProvider;
  /**
   * One of the 27 step factories that StepRegistryMembersInjector receives in initializeBindings.
   * Like every other step factory it is built with taskModule.
   */
  public PrototypeStepFactory prototypeStepFactory;
  /**
   * Placeholder created empty in initializeCore. The event bus, overlay controller, overlay
   * presenter, event tracker, result collector and several step factories take it. Its
   * RecordingControllerFactory delegate is set last among the recorders in initializeBindings.
   * That factory needs liveRecorderProvider, videoRecorderProvider and the screen stream provider,
   * and those three are built from injectors that themselves take this field.
   */
  public zv3 recordingControllerProvider;
  public ConsentStepFactory consentStepFactory;
  public EventBusFactory eventBusFactory;
  public AppStepFactory appStepFactory;
  /**
   * Placeholder that must exist before overlayViewFactory and the local OverlayLayoutFactory,
   * since both injectors take it. OverlayControllerFactory in turn needs those two factories. Its
   * delegate is therefore set straight after them in initializeCore, and no other binding sits
   * between creation and delegate.
   */
  public zv3 overlayControllerProvider;
  public VideoStepFactory videoStepFactory;
  public OverlayViewFactory overlayViewFactory;
  public TextStepFactory textStepFactory;
  /**
   * Placeholder created in initializeCore for the overlay presenter and activity state injectors.
   * It gets its DisplayManagerFactory delegate as the very last setDelegate call in
   * initializeBindings. That comes after DisplayMetricsFactory, which needs coordinatorProvider to
   * have its delegate first.
   */
  public zv3 displayManagerProvider;
  public ScaleStepFactory scaleStepFactory;
  /**
   * This field and the other pec fields each receive the result of l84.provider around a factory.
   * Unlike the zv3 placeholders, each one is assigned once, after all the inputs of its factory
   * exist.
   */
  public pec<OverlayPresenter> overlayPresenterProvider;
  public ImageStepFactory imageStepFactory;
  public pec<com.zalviria.sdk.EventTracker> eventTrackerProvider;
  public InterviewStepFactory interviewStepFactory;
  public TapActionFactory tapActionFactory;
  public MatrixStepFactory matrixStepFactory;
  public ScrollActionFactory scrollActionFactory;
  public CardStepFactory cardStepFactory;
  public SwipeActionFactory swipeActionFactory;
  public pec<TaskTimer> taskTimerProvider;
  public InputActionFactory inputActionFactory;
  public TimedStepFactory timedStepFactory;
  public pec<ActionLogger> actionLoggerProvider;
  public CommentStepFactory commentStepFactory;
  public pec<ActivityMonitor> activityMonitorProvider;
  /**
   * Kept as a field, but only NotificationBuilderFactory reads it, within the same initializeTasks
   * call.
   */
  public n85 notificationBuilderInjector;
  public ActivityStateFactory activityStateFactory;
  public pec<com.zalviria.sdk.NotificationPresenter> notificationPresenterProvider;
  public WelcomeStepFactory welcomeStepFactory;
  public NotificationStepFactory notificationStepFactory;
  public SessionStoreFactory sessionStoreFactory;
  public ThanksStepFactory thanksStepFactory;
  public StartCommandFactory startCommandFactory;
  /**
   * Built at the end of initializeTasks but first read in initializeBindings, where
   * ScreenRecorderFactory is created from it. This field is what carries the injector between the
   * two methods, so initializeTasks must run before initializeBindings or screenRecorderProvider
   * would be built around null.
   */
  public n85 screenRecorderInjector;
  public UploadClientFactory uploadClientFactory;
  public pec<ScreenRecorder> screenRecorderProvider;
  public StopCommandFactory stopCommandFactory;
  public ScreenStepFactory screenStepFactory;
  public pec<CommandQueue> commandQueueProvider;
  public pec<LifecycleTracker> lifecycleTrackerProvider;
  public PauseCommandFactory pauseCommandFactory;
  /**
   * Built in initializeBindings from extensionModule alone, with no members injector. The
   * JavaScript, URL, view, storage, event and log bridge injectors and the extension host injector
   * all take it, as do the command step, core config and display metrics injectors.
   */
  public pec<ExtensionRegistry> extensionRegistryProvider;
  public ResumeCommandFactory resumeCommandFactory;
  public LocalCacheFactory localCacheFactory;
  public SkipCommandFactory skipCommandFactory;
  public CommandStepFactory commandStepFactory;
  public FinishCommandFactory finishCommandFactory;
  public StepRegistryFactory stepRegistryFactory;
  public pec<CommandProcessor> commandProcessorProvider;
  public pec<MediaEncoder> mediaEncoderProvider;
  public InstructionStepFactory instructionStepFactory;
  public CacheDirectoryFactory cacheDirectoryFactory;
  public InfoStepFactory infoStepFactory;
  public JavascriptBridgeFactory javascriptBridgeFactory;
  public DeviceStateFactory deviceStateFactory;
  public MediaUploaderFactory mediaUploaderFactory;
  public pec<ResultCollector> resultCollectorProvider;
  public UrlBridgeFactory urlBridgeFactory;
  public ResultStepFactory resultStepFactory;
  public ViewBridgeFactory viewBridgeFactory;
  public pec<RecordingSession> recordingSessionProvider;
  public StorageBridgeFactory storageBridgeFactory;
  public RecordingStepFactory recordingStepFactory;
  public EventBridgeFactory eventBridgeFactory;
  public QuestionStepFactory questionStepFactory;
  /**
   * Used in two places: by extensionHostFactory, and directly by injectStudyRunner, which
   * constructs an ExtensionHost and injects it with this injector's result instead of going
   * through the factory.
   */
  public n85 extensionHostInjector;
  public RatingStepFactory ratingStepFactory;
  public ExtensionHostFactory extensionHostFactory;
  public CoreStateFactory coreStateFactory;
  public SurveyStepFactory surveyStepFactory;
  public pec<LiveRecorder> liveRecorderProvider;
  /**
   * First placeholder created in initializeCore, and handed to nearly every injector in all three
   * initialize methods. Its CoordinatorFactory delegate is set near the end of initializeBindings.
   * That factory needs coreStateFactory, configProvider, coreConfigFactory and the local
   * coreViewFactory, and the last two only exist at that point.
   */
  public zv3 coordinatorProvider;
  public ChoiceStepFactory choiceStepFactory;
  public pec<VideoRecorder> videoRecorderProvider;
  public pec<ScreenTracker> screenTrackerProvider;
  public pec<UploadManager> uploadManagerProvider;
  public CoreConfigFactory coreConfigFactory;
  /**
   * Despite its name it holds a ConfigModule built from serviceModule with a no-op members
   * injector. SessionMembersInjector and ExtensionHostMembersInjector both take it.
   */
  public ConfigModule settingsService;
  public pec<StreamRecorder> streamRecorderProvider;
  /**
   * Stored for injectResultSender, which reads it with get to inject a hand-built ResultUploader.
   */
  public n85 resultUploaderInjector;
  public pec<Session> sessionProvider;
  public pec<StreamController> streamControllerProvider;
  /**
   * Stored for injectResultSender, which reads it with get to inject a hand-built ResultFormatter.
   */
  public n85 resultFormatterInjector;
  public pec<Config> configProvider;
  public pec<PlaybackController> playbackControllerProvider;
  public n85 eventListenerInjector;
  public ApiClientFactory apiClientFactory;
  public pec<CaptureManager> captureManagerProvider;
  /**
   * Stored for injectLifecycleWatcher, which reads it with get to inject a hand-built
   * LifecycleReporter.
   */
  public n85 lifecycleReporterInjector;
  public ContextFactory contextFactory;
  public pec<AudioRecorder> audioRecorderProvider;
  public pec<StorageManager> storageManagerProvider;
  public pec<TransferManager> transferManagerProvider;
  /**
   * Placeholder created early in initializeCore, and taken by the overlay controller, activity
   * state, session store, many steps, the upload chain and the recorders. It gets its
   * SessionStateFactory delegate in initializeBindings only after recordingControllerProvider has
   * its delegate and cacheDirectoryFactory exists, since SessionStateMembersInjector takes both.
   */
  public zv3 sessionStateProvider;
  public pec<OverlayAnimator> overlayAnimatorProvider;
  /**
   * Placeholder taken by every step factory injector and by many services. Its
   * TaskNavigatorFactory delegate needs stepRegistryFactory, which needs all 27 step factories,
   * and each of those takes this field. So it can only be set in initializeBindings, once the
   * registry is built.
   */
  public zv3 taskNavigatorProvider;
  /**
   * Placeholder created in initializeTasks for the camera, microphone and overlay permission
   * factories. PermissionHandlerFactory needs those three factories, so its delegate is set only
   * after them and after recordingUploaderProvider.
   */
  public zv3 permissionHandlerProvider;
  /**
   * A no-op members injector shared by identityService and by injectStudyRunner, which applies its
   * result to a new Identity.
   */
  public n85 identityInjector;
  public CameraPermissionFactory cameraPermissionFactory;
  /**
   * Passed as the second argument to every step factory injector, and to several media,
   * notification and recording injectors.
   */
  public IdentityFactory identityService;
  public MicrophonePermissionFactory microphonePermissionFactory;
  public NetworkClientFactory networkClientFactory;
  public OverlayPermissionFactory overlayPermissionFactory;
  /**
   * Built from contextFactory and networkClientFactory, and shared by preferenceStoreFactory and
   * by injectStartupScreen and injectOverlayService. The last two construct a PreferenceStore
   * themselves and inject it with this injector's result.
   */
  public n85 preferenceStoreInjector;
  public pec<RecordingUploader> recordingUploaderProvider;
  public PreferenceStoreFactory preferenceStoreFactory;
  public WebsiteStepFactory websiteStepFactory;
  public ActionHandlerFactory actionHandlerFactory;
  /**
   * A no-op members injector shared by the local DeviceInfoFactory in initializeTasks and by
   * injectStudyRunner, which applies its result to a new DeviceInfo.
   */
  public n85 deviceInfoInjector;
  /**
   * The nine modules kept after construction are the ones the inject methods reach later, or ones
   * stored for them. The other eighteen modules are only used inside the constructor and the three
   * initialize methods.
   */
  public final ContextModule contextModule;
  public final ServiceModule serviceModule;
  public final ExtensionModule extensionModule;
  public final ResultModule resultModule;
  public final TaskModule taskModule;
  public final DeviceModule deviceModule;
  public final NotificationModule notificationModule;
  public final ActionModule actionModule;
  public final LifecycleModule lifecycleModule;

  /**
   * Despite its name this returns an empty Builder rather than a component. Call Builder.build()
   * on it, after setting at least contextModule, to get an AppComponent.
   */
  public static Builder build() {
    return new Builder();
  }

  /**
   * First of the three setup steps. Later steps read fields set here, such as sessionProvider,
   * networkClientFactory, preferenceStoreFactory and resultCollectorProvider, and would pass null
   * into their injectors if run earlier. None of the three steps calls get on any provider. This
   * is what lets injectors hold placeholders that still have no delegate.
   */
  public final void initializeCore(CoreModule coreModule, SessionModule sessionModule,
      RepositoryModule repositoryModule, ServiceModule serviceModule, ContextModule contextModule,
      StorageModule storageModule, TaskModule taskModule, ActionModule actionModule, EventModule eventModule,
      OverlayModule overlayModule, CommandModule commandModule, ResultModule resultModule) {
    // Uses a members injector from Dagger's MembersInjectors.noOp, which injects nothing, wrapped
    // by f77.create. CoordinatorMembersInjector reads this factory near the end of
    // initializeBindings.
    this.coreStateFactory = new CoreStateFactory(coreModule, f77.create(MembersInjectors.noOp()));
    this.coordinatorProvider = new zv3<>();
    // Must come before sessionProvider, because SessionMembersInjector takes it along with the
    // still-empty coordinatorProvider.
    this.screenTrackerProvider =
        l84.provider(new ScreenTrackerFactory(sessionModule, f77.create(MembersInjectors.noOp())));
    this.settingsService = new ConfigModule(serviceModule, f77.create(MembersInjectors.noOp()));
    // Reads screenTrackerProvider and settingsService, so both lines above must stay before it.
    this.sessionProvider =
        l84.provider(
            new SessionFactory(
                repositoryModule,
                f77.create(
                    new SessionMembersInjector(
                        this.screenTrackerProvider, this.coordinatorProvider, this.settingsService))));
    // Reads sessionProvider, so it must follow the session binding. Core config, screen capture,
    // transfer client, notification presenter, remote source, media session and the coordinator
    // later take this provider.
    this.configProvider =
        l84.provider(
            new ConfigFactory(
                sessionModule,
                f77.create(new ConfigMembersInjector(this.coordinatorProvider, this.sessionProvider))));
    this.apiClientFactory = new ApiClientFactory(serviceModule, f77.create(MembersInjectors.noOp()));
    // The only factory here built straight from contextModule with no members injector. The
    // Builder makes contextModule mandatory, and every binding that takes contextFactory depends
    // on that.
    this.contextFactory = new ContextFactory(contextModule);
    // Reads contextFactory, so it must come after it.
    this.storageManagerProvider =
        l84.provider(
            new StorageManagerFactory(
                storageModule, f77.create(MembersInjectors.noOp()), this.contextFactory));
    // Both placeholders are created here because identityService, the event bus and the step
    // factories below take them long before their delegates are set in initializeBindings.
    this.sessionStateProvider = new zv3<>();
    this.taskNavigatorProvider = new zv3<>();
    this.identityInjector = f77.create(MembersInjectors.noOp());
    this.identityService = new IdentityFactory(taskModule, this.identityInjector);
    // contextFactory is passed twice: once into the members injector and once as the factory's own
    // constructor argument. UploadClientFactory, FileStoreFactory and CacheDirectoryFactory are
    // built the same way.
    this.networkClientFactory =
        new NetworkClientFactory(
            serviceModule,
            f77.create(new NetworkClientMembersInjector(this.contextFactory)),
            this.contextFactory);
    // Kept as a field instead of a local because the inject methods reuse it.
    this.preferenceStoreInjector =
        f77.create(new PreferenceStoreMembersInjector(this.contextFactory, this.networkClientFactory));
    this.preferenceStoreFactory =
        new PreferenceStoreFactory(serviceModule, this.preferenceStoreInjector, this.contextFactory);
    // Needs sessionProvider and preferenceStoreFactory, and takes them from the fields set above.
    this.actionHandlerFactory =
        new ActionHandlerFactory(
            actionModule,
            f77.create(new ActionHandlerMembersInjector(this.sessionProvider, this.preferenceStoreFactory)));
    // Both placeholders must exist before the event bus, overlay and action bindings that follow.
    this.actionDispatcherProvider = new zv3<>();
    this.recordingControllerProvider = new zv3<>();
    // Takes the still-empty taskNavigatorProvider and recordingControllerProvider.
    this.eventBusFactory =
        new EventBusFactory(
            eventModule,
            f77.create(
                new EventBusMembersInjector(
                    this.preferenceStoreFactory, this.taskNavigatorProvider, this.recordingControllerProvider)));
    this.overlayControllerProvider = new zv3<>();
    this.overlayViewFactory =
        new OverlayViewFactory(
            overlayModule, f77.create(new OverlayViewMembersInjector(this.overlayControllerProvider)));
    // Kept as a local because only OverlayControllerMembersInjector needs it.
    OverlayLayoutFactory overlayLayoutFactory =
        new OverlayLayoutFactory(
            overlayModule,
            f77.create(
                new OverlayLayoutMembersInjector(this.coordinatorProvider, this.overlayControllerProvider)));
    // Gives overlayControllerProvider its real factory. Consumers created before this point hold
    // the same zv3 object, so they reach this factory through it. sessionStateProvider,
    // coordinatorProvider and recordingControllerProvider passed here are still without a
    // delegate.
    zv3.setDelegate(
        this.overlayControllerProvider,
        l84.provider(
            new OverlayControllerFactory(
                overlayModule,
                f77.create(
                    new OverlayControllerMembersInjector(
                        this.overlayViewFactory,
                        overlayLayoutFactory,
                        this.sessionStateProvider,
                        this.coordinatorProvider,
                        this.recordingControllerProvider)))));
    this.displayManagerProvider = new zv3<>();
    // Must follow the overlay controller delegate and takes the new displayManagerProvider
    // placeholder. The action dispatcher, result collector, event tracker and many steps take this
    // presenter.
    this.overlayPresenterProvider =
        l84.provider(
            new OverlayPresenterFactory(
                overlayModule,
                f77.create(
                    new OverlayPresenterMembersInjector(
                        this.overlayControllerProvider,
                        this.preferenceStoreFactory,
                        this.coordinatorProvider,
                        this.contextFactory,
                        this.displayManagerProvider,
                        this.recordingControllerProvider))));
    // Takes overlayPresenterProvider and eventBusFactory, so it must follow both. It has to exist
    // before the tap, input and navigation actions below, which take it.
    this.eventTrackerProvider =
        l84.provider(
            new EventTrackerFactory(
                eventModule,
                f77.create(
                    new EventTrackerMembersInjector(
                        this.eventBusFactory,
                        this.sessionProvider,
                        this.coordinatorProvider,
                        this.contextFactory,
                        this.networkClientFactory,
                        this.overlayPresenterProvider,
                        this.taskNavigatorProvider,
                        this.recordingControllerProvider,
                        this.preferenceStoreFactory))));
    // From here to the navigation action, each action factory takes the still-empty
    // actionDispatcherProvider.
    this.tapActionFactory =
        new TapActionFactory(
            actionModule,
            f77.create(new TapActionMembersInjector(this.actionDispatcherProvider, this.eventTrackerProvider)));
    this.scrollActionFactory =
        new ScrollActionFactory(
            actionModule, f77.create(new ScrollActionMembersInjector(this.actionDispatcherProvider)));
    this.swipeActionFactory =
        new SwipeActionFactory(
            actionModule, f77.create(new SwipeActionMembersInjector(this.actionDispatcherProvider)));
    this.inputActionFactory =
        new InputActionFactory(
            actionModule,
            f77.create(new InputActionMembersInjector(this.actionDispatcherProvider, this.eventTrackerProvider)));
    // Local because only ActionSetMembersInjector uses it.
    NavigationActionFactory navigationActionFactory =
        new NavigationActionFactory(
            actionModule,
            f77.create(
                new NavigationActionMembersInjector(this.actionDispatcherProvider, this.eventTrackerProvider)));
    // Collects the five action factories plus the dispatcher placeholder, so it must come after
    // all five.
    ActionSetFactory actionSetFactory =
        new ActionSetFactory(
            actionModule,
            f77.create(
                new ActionSetMembersInjector(
                    this.actionDispatcherProvider,
                    this.tapActionFactory,
                    this.scrollActionFactory,
                    this.swipeActionFactory,
                    this.inputActionFactory,
                    navigationActionFactory)));
    // Closes the dispatcher cycle. ActionDispatcherMembersInjector needs actionSetFactory, which
    // holds the actions, which hold this same placeholder.
    zv3.setDelegate(
        this.actionDispatcherProvider,
        l84.provider(
            new ActionDispatcherFactory(
                actionModule,
                f77.create(
                    new ActionDispatcherMembersInjector(
                        this.actionHandlerFactory,
                        this.contextFactory,
                        this.taskNavigatorProvider,
                        actionSetFactory,
                        this.overlayPresenterProvider)))));
    // Taken as the fourth argument by every step factory injector.
    this.actionLoggerProvider =
        l84.provider(
            new ActionLoggerFactory(
                actionModule, f77.create(new ActionLoggerMembersInjector(this.contextFactory))));
    this.activityMonitorProvider =
        l84.provider(new ActivityMonitorFactory(sessionModule, f77.create(MembersInjectors.noOp())));
    // Takes screenTrackerProvider and three placeholders: sessionState, displayManager and
    // coordinator.
    this.activityStateFactory =
        new ActivityStateFactory(
            sessionModule,
            f77.create(
                new ActivityStateMembersInjector(
                    this.screenTrackerProvider,
                    this.sessionStateProvider,
                    this.displayManagerProvider,
                    this.coordinatorProvider)));
    // Every step factory injector starts with the same five arguments, in this order:
    // taskNavigatorProvider, identityService, actionDispatcherProvider, actionLoggerProvider and
    // coordinatorProvider. Step-specific providers follow. For the welcome step these are
    // activityMonitorProvider and activityStateFactory.
    this.welcomeStepFactory =
        new WelcomeStepFactory(
            taskModule,
            f77.create(
                new WelcomeStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.activityMonitorProvider,
                    this.activityStateFactory)));
    this.sessionStoreFactory =
        new SessionStoreFactory(
            serviceModule,
            f77.create(new SessionStoreMembersInjector(this.coordinatorProvider, this.sessionStateProvider)));
    this.startCommandFactory =
        new StartCommandFactory(commandModule, f77.create(new StartCommandMembersInjector(this.sessionProvider)));
    // Built before the stop command because StopCommandMembersInjector takes it. contextFactory is
    // passed twice here as well.
    this.uploadClientFactory =
        new UploadClientFactory(
            serviceModule,
            f77.create(
                new UploadClientMembersInjector(
                    this.networkClientFactory, this.contextFactory, this.coordinatorProvider)),
            this.contextFactory);
    this.stopCommandFactory =
        new StopCommandFactory(
            commandModule,
            f77.create(
                new StopCommandMembersInjector(
                    this.uploadClientFactory,
                    this.sessionProvider,
                    this.preferenceStoreFactory,
                    this.coordinatorProvider)));
    this.commandQueueProvider =
        l84.provider(
            new CommandQueueFactory(
                commandModule,
                f77.create(
                    new CommandQueueMembersInjector(
                        this.sessionProvider,
                        this.preferenceStoreFactory,
                        this.coordinatorProvider,
                        this.storageManagerProvider))));
    this.pauseCommandFactory =
        new PauseCommandFactory(
            commandModule,
            f77.create(new PauseCommandMembersInjector(this.coordinatorProvider, this.sessionProvider)));
    this.resumeCommandFactory =
        new ResumeCommandFactory(
            commandModule,
            f77.create(
                new ResumeCommandMembersInjector(
                    this.preferenceStoreFactory, this.sessionProvider, this.coordinatorProvider)));
    // Local because only the skip command uses it.
    FileStoreFactory fileStoreFactory =
        new FileStoreFactory(
            serviceModule, f77.create(new FileStoreMembersInjector(this.contextFactory)), this.contextFactory);
    this.skipCommandFactory =
        new SkipCommandFactory(
            commandModule,
            f77.create(
                new SkipCommandMembersInjector(
                    this.preferenceStoreFactory, fileStoreFactory, this.sessionProvider, this.coordinatorProvider)));
    // Finish and abort commands get no-op members injectors. The abort factory stays local because
    // only the command processor takes it.
    this.finishCommandFactory = new FinishCommandFactory(commandModule, f77.create(MembersInjectors.noOp()));
    AbortCommandFactory abortCommandFactory =
        new AbortCommandFactory(commandModule, f77.create(MembersInjectors.noOp()));
    // Gathers the session store, the queue and the start, stop, pause, resume, skip, finish and
    // abort command factories, so it must come after all of them. The instruction, rating, survey,
    // command and ranking steps, the task navigator and the recorders take it.
    this.commandProcessorProvider =
        l84.provider(
            new CommandProcessorFactory(
                commandModule,
                f77.create(
                    new CommandProcessorMembersInjector(
                        this.sessionStoreFactory,
                        this.startCommandFactory,
                        this.stopCommandFactory,
                        this.commandQueueProvider,
                        this.pauseCommandFactory,
                        this.resumeCommandFactory,
                        this.skipCommandFactory,
                        this.finishCommandFactory,
                        abortCommandFactory,
                        this.preferenceStoreFactory,
                        this.uploadClientFactory,
                        this.coordinatorProvider,
                        this.taskNavigatorProvider,
                        this.sessionProvider,
                        this.storageManagerProvider))));
    // Must follow commandProcessorProvider, which it takes, unlike the welcome and info steps.
    this.instructionStepFactory =
        new InstructionStepFactory(
            taskModule,
            f77.create(
                new InstructionStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.commandProcessorProvider,
                    this.activityMonitorProvider,
                    this.activityStateFactory,
                    this.sessionStateProvider)));
    this.infoStepFactory =
        new InfoStepFactory(
            taskModule,
            f77.create(
                new InfoStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider)));
    this.deviceStateFactory = new DeviceStateFactory(serviceModule, f77.create(MembersInjectors.noOp()));
    // Local because only ResultCollectorMembersInjector takes it.
    ResultStoreFactory resultStoreFactory =
        new ResultStoreFactory(resultModule, f77.create(new ResultStoreMembersInjector(this.sessionProvider)));
    // Takes overlayPresenterProvider, deviceStateFactory and the local resultStoreFactory, which
    // all exist by now. recordingControllerProvider is passed while still empty. Many later steps,
    // the task navigator and the recorders take this provider.
    this.resultCollectorProvider =
        l84.provider(
            new ResultCollectorFactory(
                resultModule,
                f77.create(
                    new ResultCollectorMembersInjector(
                        this.coordinatorProvider,
                        this.deviceStateFactory,
                        this.contextFactory,
                        this.overlayPresenterProvider,
                        resultStoreFactory,
                        this.recordingControllerProvider))));
    // Last binding of initializeCore. initializeTasks builds the remaining question, media and
    // permission-dependent steps on top of the fields set here.
    this.resultStepFactory =
        new ResultStepFactory(
            taskModule,
            f77.create(
                new ResultStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider,
                    this.sessionStateProvider)));
  }

  /**
   * Second setup step. It builds recording and upload services, media, transfer and permission
   * bindings, and all remaining step factories except the screen, command and ranking steps. It
   * also stores screenRecorderInjector for initializeBindings. It reads fields set by
   * initializeCore, such as resultCollectorProvider and commandProcessorProvider, and must run
   * after it.
   */
  public final void initializeTasks(ServiceModule serviceModule, RecordingModule recordingModule,
      TaskModule taskModule, OverlayModule overlayModule, MediaModule mediaModule, UploadModule uploadModule,
      TransferModule transferModule, PermissionModule permissionModule, DeviceModule deviceModule,
      QuestionModule questionModule, TimerModule timerModule, NotificationModule notificationModule,
      ScreenModule screenModule) {
    // Taken by the recording, prototype and timed steps and by the three recorders in
    // initializeBindings.
    this.recordingSessionProvider =
        l84.provider(
            new RecordingSessionFactory(
                recordingModule,
                f77.create(
                    new RecordingSessionMembersInjector(
                        this.networkClientFactory,
                        this.apiClientFactory,
                        this.taskNavigatorProvider,
                        this.coordinatorProvider,
                        this.sessionStateProvider))));
    this.recordingStepFactory =
        new RecordingStepFactory(
            taskModule,
            f77.create(
                new RecordingStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.networkClientFactory,
                    this.recordingSessionProvider)));
    this.questionStepFactory =
        new QuestionStepFactory(
            taskModule,
            f77.create(
                new QuestionStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider,
                    this.activityStateFactory,
                    this.activityMonitorProvider,
                    this.sessionStateProvider)));
    this.ratingStepFactory =
        new RatingStepFactory(
            taskModule,
            f77.create(
                new RatingStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider,
                    this.commandProcessorProvider)));
    this.surveyStepFactory =
        new SurveyStepFactory(
            taskModule,
            f77.create(
                new SurveyStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider,
                    this.networkClientFactory,
                    this.activityMonitorProvider,
                    this.activityStateFactory,
                    this.commandProcessorProvider,
                    this.sessionStateProvider)));
    this.choiceStepFactory =
        new ChoiceStepFactory(
            taskModule,
            f77.create(
                new ChoiceStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider,
                    this.activityStateFactory,
                    this.activityMonitorProvider,
                    this.sessionStateProvider)));
    // Local; only UploadQueueMembersInjector takes it.
    EncoderSettingsFactory encoderSettingsFactory =
        new EncoderSettingsFactory(serviceModule, f77.create(MembersInjectors.noOp()));
    // Local; only UploadManagerMembersInjector takes it, and it needs uploadClientFactory and
    // sessionStoreFactory from initializeCore.
    UploadQueueFactory uploadQueueFactory =
        new UploadQueueFactory(
            uploadModule,
            f77.create(
                new UploadQueueMembersInjector(
                    encoderSettingsFactory,
                    this.uploadClientFactory,
                    this.preferenceStoreFactory,
                    this.sessionStoreFactory,
                    this.sessionProvider,
                    this.sessionStateProvider)));
    // Needed by the stream recorder, capture manager, transfer manager and permission factories
    // below, so it comes first in this chain.
    this.uploadManagerProvider =
        l84.provider(
            new UploadManagerFactory(
                uploadModule,
                f77.create(
                    new UploadManagerMembersInjector(
                        this.activityStateFactory,
                        this.activityMonitorProvider,
                        uploadQueueFactory,
                        this.sessionStateProvider,
                        this.sessionProvider))));
    // Takes uploadManagerProvider, so it follows it. streamControllerProvider is built on top of
    // it next.
    this.streamRecorderProvider =
        l84.provider(
            new StreamRecorderFactory(
                mediaModule,
                f77.create(
                    new StreamRecorderMembersInjector(
                        this.uploadManagerProvider,
                        this.sessionStateProvider,
                        this.apiClientFactory,
                        this.preferenceStoreFactory,
                        this.coordinatorProvider))));
    // contextFactory is passed as a third constructor argument as well as to the factory chain.
    this.streamControllerProvider =
        l84.provider(
            new StreamControllerFactory(
                mediaModule,
                f77.create(
                    new StreamControllerMembersInjector(
                        this.streamRecorderProvider,
                        this.identityService,
                        this.taskNavigatorProvider,
                        this.coordinatorProvider)),
                this.contextFactory));
    // Takes streamControllerProvider, so it follows it.
    this.playbackControllerProvider =
        l84.provider(
            new PlaybackControllerFactory(
                mediaModule,
                f77.create(
                    new PlaybackControllerMembersInjector(this.streamControllerProvider, this.coordinatorProvider))));
    // Local because only CaptureManagerMembersInjector takes it.
    ScreenCaptureFactory screenCaptureFactory =
        new ScreenCaptureFactory(
            mediaModule,
            f77.create(
                new ScreenCaptureMembersInjector(
                    this.screenTrackerProvider, this.coordinatorProvider, this.configProvider)));
    // Reads displayManagerProvider while that placeholder is still without a delegate. It also
    // needs uploadManagerProvider, built above.
    this.captureManagerProvider =
        l84.provider(
            new CaptureManagerFactory(
                mediaModule,
                f77.create(
                    new CaptureManagerMembersInjector(
                        this.displayManagerProvider,
                        screenCaptureFactory,
                        this.coordinatorProvider,
                        this.configProvider,
                        this.uploadManagerProvider))));
    this.audioRecorderProvider =
        l84.provider(
            new AudioRecorderFactory(
                recordingModule,
                f77.create(new AudioRecorderMembersInjector(this.coordinatorProvider, this.apiClientFactory))));
    // Local; only TransferManagerMembersInjector takes it.
    TransferClientFactory transferClientFactory =
        new TransferClientFactory(
            transferModule,
            f77.create(
                new TransferClientMembersInjector(
                    this.coordinatorProvider, this.networkClientFactory, this.configProvider)));
    // Needs audioRecorderProvider and uploadManagerProvider, so it comes after both.
    this.transferManagerProvider =
        l84.provider(
            new TransferManagerFactory(
                transferModule,
                f77.create(
                    new TransferManagerMembersInjector(
                        this.coordinatorProvider,
                        this.overlayControllerProvider,
                        this.contextFactory,
                        this.configProvider,
                        transferClientFactory,
                        this.preferenceStoreFactory,
                        this.audioRecorderProvider,
                        this.uploadManagerProvider,
                        this.sessionStateProvider))));
    this.overlayAnimatorProvider =
        l84.provider(
            new OverlayAnimatorFactory(
                overlayModule, f77.create(new OverlayAnimatorMembersInjector(this.coordinatorProvider))));
    // Created here rather than in initializeCore because its only users are in this method and
    // initializeBindings.
    this.permissionHandlerProvider = new zv3<>();
    // The camera, microphone and overlay permission factories follow one pattern: a local
    // rationale factory built with coordinatorProvider, then a permission factory taking
    // coordinatorProvider, uploadManagerProvider, the permission placeholder and that rationale
    // factory.
    CameraRationaleFactory cameraRationaleFactory =
        new CameraRationaleFactory(
            permissionModule, f77.create(new CameraRationaleMembersInjector(this.coordinatorProvider)));
    this.cameraPermissionFactory =
        new CameraPermissionFactory(
            permissionModule,
            f77.create(
                new CameraPermissionMembersInjector(
                    this.coordinatorProvider,
                    this.uploadManagerProvider,
                    this.permissionHandlerProvider,
                    cameraRationaleFactory)));
    MicrophoneRationaleFactory microphoneRationaleFactory =
        new MicrophoneRationaleFactory(
            permissionModule, f77.create(new MicrophoneRationaleMembersInjector(this.coordinatorProvider)));
    this.microphonePermissionFactory =
        new MicrophonePermissionFactory(
            permissionModule,
            f77.create(
                new MicrophonePermissionMembersInjector(
                    this.coordinatorProvider,
                    this.uploadManagerProvider,
                    this.permissionHandlerProvider,
                    microphoneRationaleFactory)));
    OverlayRationaleFactory overlayRationaleFactory =
        new OverlayRationaleFactory(
            permissionModule, f77.create(new OverlayRationaleMembersInjector(this.coordinatorProvider)));
    this.overlayPermissionFactory =
        new OverlayPermissionFactory(
            permissionModule,
            f77.create(
                new OverlayPermissionMembersInjector(
                    this.coordinatorProvider,
                    this.uploadManagerProvider,
                    this.permissionHandlerProvider,
                    overlayRationaleFactory)));
    // Built before the permission handler delegate because PermissionHandlerMembersInjector takes
    // it along with the three permission factories and captureManagerProvider.
    this.recordingUploaderProvider =
        l84.provider(
            new RecordingUploaderFactory(
                recordingModule,
                f77.create(
                    new RecordingUploaderMembersInjector(
                        this.coordinatorProvider, this.apiClientFactory, this.taskNavigatorProvider))));
    // Closes the permission cycle. Each permission factory holds permissionHandlerProvider, and
    // the handler's factory holds each permission factory.
    zv3.setDelegate(
        this.permissionHandlerProvider,
        l84.provider(
            new PermissionHandlerFactory(
                permissionModule,
                f77.create(
                    new PermissionHandlerMembersInjector(
                        this.cameraPermissionFactory,
                        this.microphonePermissionFactory,
                        this.overlayPermissionFactory,
                        this.captureManagerProvider,
                        this.taskNavigatorProvider,
                        this.identityService,
                        this.uploadManagerProvider,
                        this.recordingUploaderProvider,
                        this.coordinatorProvider)))));
    // The website, app, video, image, interview and card steps share one argument list. It runs
    // from the five common step arguments through playbackControllerProvider down to
    // recordingControllerProvider. Only the tail differs: website and image add
    // resultCollectorProvider, app adds eventTrackerProvider, interview adds questionBankProvider
    // and eventTrackerProvider, and video and card add nothing.
    this.websiteStepFactory =
        new WebsiteStepFactory(
            taskModule,
            f77.create(
                new WebsiteStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.playbackControllerProvider,
                    this.captureManagerProvider,
                    this.audioRecorderProvider,
                    this.uploadManagerProvider,
                    this.transferManagerProvider,
                    this.sessionProvider,
                    this.overlayPresenterProvider,
                    this.overlayAnimatorProvider,
                    this.permissionHandlerProvider,
                    this.streamRecorderProvider,
                    this.activityMonitorProvider,
                    this.recordingUploaderProvider,
                    this.sessionStateProvider,
                    this.activityStateFactory,
                    this.uploadClientFactory,
                    this.contextFactory,
                    this.recordingControllerProvider,
                    this.resultCollectorProvider)));
    // Stored in a field because injectStudyRunner later builds a DeviceInfo with it. The
    // DeviceInfoFactory below uses the same injector.
    this.deviceInfoInjector = f77.create(MembersInjectors.noOp());
    // Local; only PrototypeStepMembersInjector takes it.
    DeviceInfoFactory deviceInfoFactory =
        new DeviceInfoFactory(deviceModule, this.deviceInfoInjector, this.contextFactory);
    // Unlike the shared media step list, it takes deviceInfoFactory, sessionStoreFactory,
    // networkClientFactory and recordingSessionProvider, and it holds overlayControllerProvider
    // directly.
    this.prototypeStepFactory =
        new PrototypeStepFactory(
            taskModule,
            f77.create(
                new PrototypeStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.playbackControllerProvider,
                    this.sessionProvider,
                    this.captureManagerProvider,
                    this.uploadManagerProvider,
                    this.overlayControllerProvider,
                    this.streamRecorderProvider,
                    deviceInfoFactory,
                    this.overlayPresenterProvider,
                    this.sessionStateProvider,
                    this.sessionStoreFactory,
                    this.networkClientFactory,
                    this.recordingSessionProvider)));
    // Needs deviceStateFactory and contextFactory, both set in initializeCore.
    this.consentStepFactory =
        new ConsentStepFactory(
            taskModule,
            f77.create(
                new ConsentStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.sessionProvider,
                    this.deviceStateFactory,
                    this.contextFactory)));
    this.appStepFactory =
        new AppStepFactory(
            taskModule,
            f77.create(
                new AppStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.playbackControllerProvider,
                    this.captureManagerProvider,
                    this.audioRecorderProvider,
                    this.uploadManagerProvider,
                    this.transferManagerProvider,
                    this.sessionProvider,
                    this.overlayPresenterProvider,
                    this.overlayAnimatorProvider,
                    this.permissionHandlerProvider,
                    this.streamRecorderProvider,
                    this.activityMonitorProvider,
                    this.recordingUploaderProvider,
                    this.sessionStateProvider,
                    this.activityStateFactory,
                    this.uploadClientFactory,
                    this.contextFactory,
                    this.recordingControllerProvider,
                    this.eventTrackerProvider)));
    this.videoStepFactory =
        new VideoStepFactory(
            taskModule,
            f77.create(
                new VideoStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.playbackControllerProvider,
                    this.captureManagerProvider,
                    this.audioRecorderProvider,
                    this.uploadManagerProvider,
                    this.transferManagerProvider,
                    this.sessionProvider,
                    this.overlayPresenterProvider,
                    this.overlayAnimatorProvider,
                    this.permissionHandlerProvider,
                    this.streamRecorderProvider,
                    this.activityMonitorProvider,
                    this.recordingUploaderProvider,
                    this.sessionStateProvider,
                    this.activityStateFactory,
                    this.uploadClientFactory,
                    this.contextFactory,
                    this.recordingControllerProvider)));
    this.textStepFactory =
        new TextStepFactory(
            taskModule,
            f77.create(
                new TextStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider)));
    this.scaleStepFactory =
        new ScaleStepFactory(
            taskModule,
            f77.create(
                new ScaleStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider,
                    this.activityMonitorProvider,
                    this.activityStateFactory)));
    this.imageStepFactory =
        new ImageStepFactory(
            taskModule,
            f77.create(
                new ImageStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.playbackControllerProvider,
                    this.captureManagerProvider,
                    this.audioRecorderProvider,
                    this.uploadManagerProvider,
                    this.transferManagerProvider,
                    this.sessionProvider,
                    this.overlayPresenterProvider,
                    this.overlayAnimatorProvider,
                    this.permissionHandlerProvider,
                    this.streamRecorderProvider,
                    this.activityMonitorProvider,
                    this.recordingUploaderProvider,
                    this.sessionStateProvider,
                    this.activityStateFactory,
                    this.uploadClientFactory,
                    this.contextFactory,
                    this.recordingControllerProvider,
                    this.resultCollectorProvider)));
    // Local; only the question bank below takes it.
    QuestionLoaderFactory questionLoaderFactory =
        new QuestionLoaderFactory(
            questionModule,
            f77.create(new QuestionLoaderMembersInjector(this.uploadManagerProvider, this.sessionStateProvider)));
    // Held in a raw-typed local because only InterviewStepMembersInjector takes it. It must come
    // after transferManagerProvider and questionLoaderFactory.
    pec questionBankProvider =
        l84.provider(
            new QuestionBankFactory(
                questionModule,
                f77.create(
                    new QuestionBankMembersInjector(
                        this.coordinatorProvider,
                        this.sessionProvider,
                        this.overlayPresenterProvider,
                        this.sessionStateProvider,
                        this.transferManagerProvider,
                        questionLoaderFactory,
                        this.taskNavigatorProvider,
                        this.identityService,
                        this.preferenceStoreFactory))));
    this.interviewStepFactory =
        new InterviewStepFactory(
            taskModule,
            f77.create(
                new InterviewStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.playbackControllerProvider,
                    this.captureManagerProvider,
                    this.audioRecorderProvider,
                    this.uploadManagerProvider,
                    this.transferManagerProvider,
                    this.sessionProvider,
                    this.overlayPresenterProvider,
                    this.overlayAnimatorProvider,
                    this.permissionHandlerProvider,
                    this.streamRecorderProvider,
                    this.activityMonitorProvider,
                    this.recordingUploaderProvider,
                    this.sessionStateProvider,
                    this.activityStateFactory,
                    this.uploadClientFactory,
                    this.contextFactory,
                    this.recordingControllerProvider,
                    questionBankProvider,
                    this.eventTrackerProvider)));
    this.matrixStepFactory =
        new MatrixStepFactory(
            taskModule,
            f77.create(
                new MatrixStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider,
                    this.uploadManagerProvider,
                    this.activityMonitorProvider,
                    this.activityStateFactory,
                    this.transferManagerProvider,
                    this.sessionProvider,
                    this.overlayAnimatorProvider,
                    this.sessionStateProvider)));
    this.cardStepFactory =
        new CardStepFactory(
            taskModule,
            f77.create(
                new CardStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.playbackControllerProvider,
                    this.captureManagerProvider,
                    this.audioRecorderProvider,
                    this.uploadManagerProvider,
                    this.transferManagerProvider,
                    this.sessionProvider,
                    this.overlayPresenterProvider,
                    this.overlayAnimatorProvider,
                    this.permissionHandlerProvider,
                    this.streamRecorderProvider,
                    this.activityMonitorProvider,
                    this.recordingUploaderProvider,
                    this.sessionStateProvider,
                    this.activityStateFactory,
                    this.uploadClientFactory,
                    this.contextFactory,
                    this.recordingControllerProvider)));
    // Local; only TaskTimerMembersInjector takes it.
    TimerClockFactory timerClockFactory =
        new TimerClockFactory(
            timerModule,
            f77.create(new TimerClockMembersInjector(this.sessionProvider, this.preferenceStoreFactory)));
    // Stored in a field because the three recorders in initializeBindings also take it, besides
    // timedStepFactory.
    this.taskTimerProvider =
        l84.provider(
            new TaskTimerFactory(
                timerModule,
                f77.create(new TaskTimerMembersInjector(timerClockFactory, this.taskNavigatorProvider))));
    this.timedStepFactory =
        new TimedStepFactory(
            taskModule,
            f77.create(
                new TimedStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.taskTimerProvider,
                    this.eventTrackerProvider,
                    this.sessionStateProvider,
                    this.recordingSessionProvider)));
    this.commentStepFactory =
        new CommentStepFactory(
            taskModule,
            f77.create(
                new CommentStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider)));
    // Built from sessionProvider and contextFactory and read only by the factory on the next
    // statement.
    this.notificationBuilderInjector =
        f77.create(new NotificationBuilderMembersInjector(this.sessionProvider, this.contextFactory));
    NotificationBuilderFactory notificationBuilderFactory =
        new NotificationBuilderFactory(notificationModule, this.notificationBuilderInjector);
    // Needs configProvider, preferenceStoreFactory and the local notificationBuilderFactory. The
    // notification step and the three recorders take it.
    this.notificationPresenterProvider =
        l84.provider(
            new NotificationPresenterFactory(
                notificationModule,
                f77.create(
                    new NotificationPresenterMembersInjector(
                        this.actionDispatcherProvider,
                        this.coordinatorProvider,
                        this.configProvider,
                        this.contextFactory,
                        this.preferenceStoreFactory,
                        notificationBuilderFactory,
                        this.taskNavigatorProvider,
                        this.identityService,
                        this.sessionProvider))));
    this.notificationStepFactory =
        new NotificationStepFactory(
            taskModule,
            f77.create(
                new NotificationStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.notificationPresenterProvider,
                    this.configProvider,
                    this.deviceStateFactory,
                    this.activityMonitorProvider,
                    this.activityStateFactory,
                    this.contextFactory,
                    this.storageManagerProvider)));
    this.thanksStepFactory =
        new ThanksStepFactory(
            taskModule,
            f77.create(
                new ThanksStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider)));
    FrameSettingsFactory frameSettingsFactory =
        new FrameSettingsFactory(screenModule, f77.create(MembersInjectors.noOp()));
    // Only the injector is made here. Its ScreenRecorderFactory is created at the start of
    // initializeBindings, which reads this field. It needs the local frameSettingsFactory and
    // sessionStoreFactory.
    this.screenRecorderInjector =
        f77.create(
            new ScreenRecorderMembersInjector(
                frameSettingsFactory,
                this.configProvider,
                this.sessionProvider,
                this.sessionStateProvider,
                this.taskNavigatorProvider,
                this.identityService,
                this.displayManagerProvider,
                this.coordinatorProvider,
                this.sessionStoreFactory));
  }

  /**
   * Third setup step. It builds the last step factories and the step registry, and gives the task
   * navigator, recording controller, session state, coordinator and display manager placeholders
   * their delegates. After it returns, each of the eight zv3 fields has had exactly one
   * setDelegate call across the three methods. It must run last, because it reads fields from both
   * earlier steps.
   */
  public final void initializeBindings(DisplayModule displayModule, CoreModule coreModule,
      RepositoryModule repositoryModule, ServiceModule serviceModule, StateModule stateModule,
      RecordingModule recordingModule, TaskModule taskModule, MediaModule mediaModule, ScreenModule screenModule,
      LifecycleModule lifecycleModule, ExtensionModule extensionModule, BridgeModule bridgeModule) {
    // Reads screenRecorderInjector set at the end of initializeTasks. If this runs first, the
    // factory is built around null.
    this.screenRecorderProvider =
        l84.provider(new ScreenRecorderFactory(screenModule, this.screenRecorderInjector));
    // Must follow screenRecorderProvider, which it takes.
    this.screenStepFactory =
        new ScreenStepFactory(
            taskModule,
            f77.create(
                new ScreenStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider,
                    this.screenRecorderProvider,
                    this.activityMonitorProvider,
                    this.activityStateFactory)));
    // Taken by the command step, the three recorders and the lifecycle reporter injector near the
    // end of this method.
    this.lifecycleTrackerProvider =
        l84.provider(
            new LifecycleTrackerFactory(
                lifecycleModule,
                f77.create(
                    new LifecycleTrackerMembersInjector(
                        this.taskNavigatorProvider, this.coordinatorProvider, this.sessionProvider))));
    // Built before the command step and every bridge, since all of them take it.
    this.extensionRegistryProvider = l84.provider(new ExtensionRegistryFactory(extensionModule));
    this.localCacheFactory = new LocalCacheFactory(repositoryModule, f77.create(MembersInjectors.noOp()));
    // Local; only CommandStepMembersInjector takes it, together with localCacheFactory and
    // lifecycleTrackerProvider.
    RemoteSourceFactory remoteSourceFactory =
        new RemoteSourceFactory(
            repositoryModule,
            f77.create(
                new RemoteSourceMembersInjector(
                    this.screenTrackerProvider, this.coordinatorProvider, this.configProvider)));
    this.commandStepFactory =
        new CommandStepFactory(
            taskModule,
            f77.create(
                new CommandStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.networkClientFactory,
                    this.resultCollectorProvider,
                    this.commandProcessorProvider,
                    this.sessionProvider,
                    this.lifecycleTrackerProvider,
                    this.configProvider,
                    this.sessionStateProvider,
                    this.extensionRegistryProvider,
                    this.localCacheFactory,
                    this.streamRecorderProvider,
                    remoteSourceFactory)));
    // Local because its only consumer is the step registry below.
    RankingStepFactory rankingStepFactory =
        new RankingStepFactory(
            taskModule,
            f77.create(
                new RankingStepMembersInjector(
                    this.taskNavigatorProvider,
                    this.identityService,
                    this.actionDispatcherProvider,
                    this.actionLoggerProvider,
                    this.coordinatorProvider,
                    this.resultCollectorProvider,
                    this.commandProcessorProvider,
                    this.sessionStateProvider)));
    // Collects all 27 step factories, so it must come after the last of them, rankingStepFactory.
    // Adding a step means building it above this point and passing it here.
    this.stepRegistryFactory =
        new StepRegistryFactory(
            taskModule,
            f77.create(
                new StepRegistryMembersInjector(
                    this.welcomeStepFactory,
                    this.instructionStepFactory,
                    this.infoStepFactory,
                    this.resultStepFactory,
                    this.recordingStepFactory,
                    this.questionStepFactory,
                    this.ratingStepFactory,
                    this.surveyStepFactory,
                    this.choiceStepFactory,
                    this.websiteStepFactory,
                    this.prototypeStepFactory,
                    this.consentStepFactory,
                    this.appStepFactory,
                    this.videoStepFactory,
                    this.textStepFactory,
                    this.scaleStepFactory,
                    this.imageStepFactory,
                    this.interviewStepFactory,
                    this.matrixStepFactory,
                    this.cardStepFactory,
                    this.timedStepFactory,
                    this.commentStepFactory,
                    this.notificationStepFactory,
                    this.thanksStepFactory,
                    this.screenStepFactory,
                    this.commandStepFactory,
                    rankingStepFactory)));
    // Read only by the media session below, but stored in a field.
    this.mediaEncoderProvider =
        l84.provider(new MediaEncoderFactory(mediaModule, f77.create(MembersInjectors.noOp())));
    // Needed by the media session, session state and core config bindings. contextFactory is
    // passed twice, as for the network client.
    this.cacheDirectoryFactory =
        new CacheDirectoryFactory(
            serviceModule,
            f77.create(new CacheDirectoryMembersInjector(this.contextFactory)),
            this.contextFactory);
    // Raw-typed local; only TaskNavigatorMembersInjector takes it.
    pec mediaSessionProvider =
        l84.provider(
            new MediaSessionFactory(
                mediaModule,
                f77.create(
                    new MediaSessionMembersInjector(
                        this.mediaEncoderProvider,
                        this.preferenceStoreFactory,
                        this.networkClientFactory,
                        this.displayManagerProvider,
                        this.screenTrackerProvider,
                        this.coordinatorProvider,
                        this.configProvider,
                        this.cacheDirectoryFactory,
                        this.sessionStateProvider))));
    // Closes the step cycle. Each step holds taskNavigatorProvider, the registry holds each step,
    // and the navigator's factory holds the registry. The navigator also takes
    // mediaSessionProvider, which exists only as of the line above.
    zv3.setDelegate(
        this.taskNavigatorProvider,
        l84.provider(
            new TaskNavigatorFactory(
                taskModule,
                f77.create(
                    new TaskNavigatorMembersInjector(
                        this.stepRegistryFactory,
                        this.sessionStateProvider,
                        this.sessionProvider,
                        this.resultCollectorProvider,
                        this.deviceStateFactory,
                        this.contextFactory,
                        this.coordinatorProvider,
                        this.actionDispatcherProvider,
                        this.activityMonitorProvider,
                        this.uploadClientFactory,
                        this.networkClientFactory,
                        this.uploadManagerProvider,
                        this.commandProcessorProvider,
                        this.transferManagerProvider,
                        this.configProvider,
                        mediaSessionProvider,
                        this.identityService,
                        this.recordingControllerProvider,
                        this.eventTrackerProvider)))));
    // Built first among the bridges because bridgeSetFactory, the extension host injector and the
    // three recorders all take it.
    this.javascriptBridgeFactory =
        new JavascriptBridgeFactory(
            bridgeModule,
            f77.create(
                new JavascriptBridgeMembersInjector(
                    this.contextFactory,
                    this.extensionRegistryProvider,
                    this.apiClientFactory,
                    this.coordinatorProvider)));
    // Raw-typed local used only by MediaUploaderMembersInjector.
    pec threadPoolProvider =
        l84.provider(new ThreadPoolFactory(serviceModule, f77.create(MembersInjectors.noOp())));
    this.mediaUploaderFactory =
        new MediaUploaderFactory(
            mediaModule,
            f77.create(
                new MediaUploaderMembersInjector(
                    this.streamRecorderProvider,
                    this.networkClientFactory,
                    threadPoolProvider,
                    this.uploadManagerProvider,
                    this.identityService,
                    this.taskNavigatorProvider)));
    // The URL, view, storage and event bridges each take extensionRegistryProvider. The view,
    // storage and event bridges also take coordinatorProvider.
    this.urlBridgeFactory =
        new UrlBridgeFactory(
            bridgeModule, f77.create(new UrlBridgeMembersInjector(this.extensionRegistryProvider)));
    this.viewBridgeFactory =
        new ViewBridgeFactory(
            bridgeModule,
            f77.create(
                new ViewBridgeMembersInjector(
                    this.extensionRegistryProvider,
                    this.displayManagerProvider,
                    this.screenTrackerProvider,
                    this.coordinatorProvider)));
    this.storageBridgeFactory =
        new StorageBridgeFactory(
            bridgeModule,
            f77.create(
                new StorageBridgeMembersInjector(
                    this.contextFactory,
                    this.extensionRegistryProvider,
                    this.preferenceStoreFactory,
                    this.coordinatorProvider)));
    this.eventBridgeFactory =
        new EventBridgeFactory(
            bridgeModule,
            f77.create(new EventBridgeMembersInjector(this.extensionRegistryProvider, this.coordinatorProvider)));
    // Local because only bridgeSetFactory takes it.
    LogBridgeFactory logBridgeFactory =
        new LogBridgeFactory(
            bridgeModule,
            f77.create(
                new LogBridgeMembersInjector(
                    this.contextFactory,
                    this.extensionRegistryProvider,
                    this.preferenceStoreFactory,
                    this.coordinatorProvider)));
    // Receives the six bridge factories directly as constructor arguments, with no members
    // injector. javascriptBridgeFactory is also passed separately to the extension host injector.
    BridgeSetFactory bridgeSetFactory =
        new BridgeSetFactory(
            bridgeModule,
            this.urlBridgeFactory,
            this.viewBridgeFactory,
            this.storageBridgeFactory,
            this.eventBridgeFactory,
            logBridgeFactory,
            this.javascriptBridgeFactory);
    // Stored in a field so injectStudyRunner can build its own ExtensionHost with it. It also
    // feeds extensionHostFactory on the next statement.
    this.extensionHostInjector =
        f77.create(
            new ExtensionHostMembersInjector(
                this.displayManagerProvider,
                this.preferenceStoreFactory,
                this.extensionRegistryProvider,
                this.sessionStateProvider,
                bridgeSetFactory,
                this.javascriptBridgeFactory,
                this.coordinatorProvider,
                this.screenTrackerProvider,
                this.settingsService));
    this.extensionHostFactory = new ExtensionHostFactory(extensionModule, this.extensionHostInjector);
    // The live recorder, video recorder and screen stream take the same leading list of 31
    // providers, ending with storageManagerProvider. The video recorder adds
    // recordingUploaderProvider, networkClientFactory and eventTrackerProvider. The screen stream
    // adds those plus overlayAnimatorProvider and permissionHandlerProvider.
    this.liveRecorderProvider =
        l84.provider(
            new LiveRecorderFactory(
                recordingModule,
                f77.create(
                    new LiveRecorderMembersInjector(
                        this.coordinatorProvider,
                        this.contextFactory,
                        this.taskNavigatorProvider,
                        this.identityService,
                        this.playbackControllerProvider,
                        this.captureManagerProvider,
                        this.displayManagerProvider,
                        this.recordingSessionProvider,
                        this.activityMonitorProvider,
                        this.javascriptBridgeFactory,
                        this.mediaUploaderFactory,
                        this.sessionProvider,
                        this.overlayPresenterProvider,
                        this.uploadManagerProvider,
                        this.streamRecorderProvider,
                        this.resultCollectorProvider,
                        this.streamControllerProvider,
                        this.transferManagerProvider,
                        this.actionDispatcherProvider,
                        this.commandProcessorProvider,
                        this.extensionHostFactory,
                        this.sessionStateProvider,
                        this.sessionStoreFactory,
                        this.preferenceStoreFactory,
                        this.configProvider,
                        this.notificationPresenterProvider,
                        this.lifecycleTrackerProvider,
                        this.audioRecorderProvider,
                        this.screenRecorderProvider,
                        this.taskTimerProvider,
                        this.storageManagerProvider))));
    this.videoRecorderProvider =
        l84.provider(
            new VideoRecorderFactory(
                recordingModule,
                f77.create(
                    new VideoRecorderMembersInjector(
                        this.coordinatorProvider,
                        this.contextFactory,
                        this.taskNavigatorProvider,
                        this.identityService,
                        this.playbackControllerProvider,
                        this.captureManagerProvider,
                        this.displayManagerProvider,
                        this.recordingSessionProvider,
                        this.activityMonitorProvider,
                        this.javascriptBridgeFactory,
                        this.mediaUploaderFactory,
                        this.sessionProvider,
                        this.overlayPresenterProvider,
                        this.uploadManagerProvider,
                        this.streamRecorderProvider,
                        this.resultCollectorProvider,
                        this.streamControllerProvider,
                        this.transferManagerProvider,
                        this.actionDispatcherProvider,
                        this.commandProcessorProvider,
                        this.extensionHostFactory,
                        this.sessionStateProvider,
                        this.sessionStoreFactory,
                        this.preferenceStoreFactory,
                        this.configProvider,
                        this.notificationPresenterProvider,
                        this.lifecycleTrackerProvider,
                        this.audioRecorderProvider,
                        this.screenRecorderProvider,
                        this.taskTimerProvider,
                        this.storageManagerProvider,
                        this.recordingUploaderProvider,
                        this.networkClientFactory,
                        this.eventTrackerProvider))));
    // Raw-typed local; only RecordingControllerMembersInjector takes it.
    pec screenStreamProvider =
        l84.provider(
            new ScreenStreamFactory(
                recordingModule,
                f77.create(
                    new ScreenStreamMembersInjector(
                        this.coordinatorProvider,
                        this.contextFactory,
                        this.taskNavigatorProvider,
                        this.identityService,
                        this.playbackControllerProvider,
                        this.captureManagerProvider,
                        this.displayManagerProvider,
                        this.recordingSessionProvider,
                        this.activityMonitorProvider,
                        this.javascriptBridgeFactory,
                        this.mediaUploaderFactory,
                        this.sessionProvider,
                        this.overlayPresenterProvider,
                        this.uploadManagerProvider,
                        this.streamRecorderProvider,
                        this.resultCollectorProvider,
                        this.streamControllerProvider,
                        this.transferManagerProvider,
                        this.actionDispatcherProvider,
                        this.commandProcessorProvider,
                        this.extensionHostFactory,
                        this.sessionStateProvider,
                        this.sessionStoreFactory,
                        this.preferenceStoreFactory,
                        this.configProvider,
                        this.notificationPresenterProvider,
                        this.lifecycleTrackerProvider,
                        this.audioRecorderProvider,
                        this.screenRecorderProvider,
                        this.taskTimerProvider,
                        this.storageManagerProvider,
                        this.recordingUploaderProvider,
                        this.networkClientFactory,
                        this.eventTrackerProvider,
                        this.overlayAnimatorProvider,
                        this.permissionHandlerProvider))));
    // Closes the recording cycle. The three recorders take recordingControllerProvider through its
    // users, and this factory takes all three. sessionStateProvider passed here still has no
    // delegate; it gets one on the next statement.
    zv3.setDelegate(
        this.recordingControllerProvider,
        l84.provider(
            new RecordingControllerFactory(
                recordingModule,
                f77.create(
                    new RecordingControllerMembersInjector(
                        this.sessionStateProvider,
                        this.liveRecorderProvider,
                        this.videoRecorderProvider,
                        screenStreamProvider)))));
    // Must follow the recording controller delegate and cacheDirectoryFactory, both of which its
    // injector takes.
    zv3.setDelegate(
        this.sessionStateProvider,
        l84.provider(
            new SessionStateFactory(
                stateModule,
                f77.create(
                    new SessionStateMembersInjector(
                        this.apiClientFactory,
                        this.contextFactory,
                        this.configProvider,
                        this.storageManagerProvider,
                        this.recordingControllerProvider,
                        this.coordinatorProvider,
                        this.cacheDirectoryFactory)))));
    // Needs sessionStateProvider, uploadManagerProvider, screenRecorderProvider and
    // extensionRegistryProvider. It must exist before the coordinator delegate below.
    this.coreConfigFactory =
        new CoreConfigFactory(
            coreModule,
            f77.create(
                new CoreConfigMembersInjector(
                    this.sessionStateProvider,
                    this.uploadManagerProvider,
                    this.screenRecorderProvider,
                    this.sessionStoreFactory,
                    this.networkClientFactory,
                    this.cacheDirectoryFactory,
                    this.extensionRegistryProvider)));
    // Local; only the coordinator injector takes it.
    CoreViewFactory coreViewFactory =
        new CoreViewFactory(
            coreModule,
            f77.create(
                new CoreViewMembersInjector(
                    this.displayManagerProvider,
                    this.coordinatorProvider,
                    this.screenTrackerProvider,
                    this.configProvider)));
    // Closes the largest cycle. Nearly every binding built above holds coordinatorProvider, and
    // its factory needs coreStateFactory from initializeCore plus configProvider,
    // coreConfigFactory and coreViewFactory.
    zv3.setDelegate(
        this.coordinatorProvider,
        l84.provider(
            new CoordinatorFactory(
                coreModule,
                f77.create(
                    new CoordinatorMembersInjector(
                        this.coreStateFactory, this.configProvider, this.coreConfigFactory, coreViewFactory)))));
    // Takes coordinatorProvider, which has its delegate only as of the statement above.
    DisplayMetricsFactory displayMetricsFactory =
        new DisplayMetricsFactory(
            displayModule,
            f77.create(new DisplayMetricsMembersInjector(this.coordinatorProvider, this.extensionRegistryProvider)));
    // Last placeholder to receive its delegate. From here on, no zv3 field is left without a
    // setDelegate call.
    zv3.setDelegate(
        this.displayManagerProvider,
        l84.provider(
            new DisplayManagerFactory(
                displayModule,
                f77.create(new DisplayManagerMembersInjector(displayMetricsFactory, this.preferenceStoreFactory)))));
    // The created factory is not stored.
    f77.create(new ActivityCallbacksMembersInjector(this.screenTrackerProvider));
    // Stored in fields for injectResultSender and injectLifecycleWatcher, which read them with get
    // when called.
    this.resultUploaderInjector = f77.create(new ResultUploaderMembersInjector(this.resultCollectorProvider));
    this.resultFormatterInjector = f77.create(new ResultFormatterMembersInjector(this.resultCollectorProvider));
    this.eventListenerInjector =
        f77.create(new EventListenerMembersInjector(this.preferenceStoreFactory, this.eventBusFactory));
    this.lifecycleReporterInjector =
        f77.create(new LifecycleReporterMembersInjector(this.lifecycleTrackerProvider));
  }

  /**
   * Builds a new PreferenceStore on every call from contextModule.context and the
   * preferenceStoreInjector result, rather than asking preferenceStoreFactory. Two calls give two
   * separate stores.
   */
  public final void injectStartupScreen(StartupScreen startupScreen) {
    ServiceModule module = this.serviceModule;
    ii9 injector = (ii9) preferenceStoreInjector.get();
    Context context =
        v2c.checkNotNull(contextModule.context, "Cannot return null from a non-@Nullable @Provides method");
    // Null check on the module.
    module.getClass();
    ke7.checkNotNullParameter(injector, "injector");
    ke7.checkNotNullParameter(context, "context");
    // The store is constructed and then has its members injected before it is assigned. This way
    // startupScreen only ever receives a store that has already been through injectMembers.
    PreferenceStore preferenceStore = new PreferenceStore(context);
    injector.injectMembers(preferenceStore);
    startupScreen.preferenceStore =
        v2c.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Reads overlayControllerProvider with get, so it needs a fully constructed component whose
   * overlay delegate was set in initializeCore. The coordinator is instead wrapped with l84.lazy.
   */
  public final void injectOverlayService(OverlayService overlayService) {
    overlayService.coordinator = l84.lazy(coordinatorProvider);
    overlayService.overlayController = (OverlayController) overlayControllerProvider.get();
    ServiceModule module = this.serviceModule;
    ii9 injector = (ii9) preferenceStoreInjector.get();
    Context context =
        v2c.checkNotNull(contextModule.context, "Cannot return null from a non-@Nullable @Provides method");
    module.getClass();
    ke7.checkNotNullParameter(injector, "injector");
    ke7.checkNotNullParameter(context, "context");
    // Same hand-built PreferenceStore steps as injectStartupScreen, so each service instance gets
    // its own store.
    PreferenceStore preferenceStore = new PreferenceStore(context);
    injector.injectMembers(preferenceStore);
    overlayService.preferenceStore =
        v2c.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Fills 13 fields. DeviceInfo, ExtensionHost and Identity are constructed here on every call and
   * injected through the stored injectors. The other ten come from get on providers. Results from
   * the zv3 placeholders are cast to their concrete types; the typed pec fields need no cast.
   */
  public final void injectStudyRunner(StudyRunner studyRunner) {
    studyRunner.recordingController = (RecordingController) recordingControllerProvider.get();
    DeviceModule deviceModuleInstance = this.deviceModule;
    ii9 deviceInjector = (ii9) deviceInfoInjector.get();
    Context context =
        v2c.checkNotNull(contextModule.context, "Cannot return null from a non-@Nullable @Provides method");
    deviceModuleInstance.getClass();
    ke7.checkNotNullParameter(deviceInjector, "injector");
    ke7.checkNotNullParameter(context, "context");
    // Built from the same contextModule.context as the preference stores, then injected with
    // deviceInfoInjector's result before being assigned.
    DeviceInfo deviceInfo = new DeviceInfo(context);
    deviceInjector.injectMembers(deviceInfo);
    studyRunner.deviceInfo =
        v2c.checkNotNull(deviceInfo, "Cannot return null from a non-@Nullable @Provides method");
    studyRunner.lifecycleTracker = lifecycleTrackerProvider.get();
    studyRunner.streamRecorder = streamRecorderProvider.get();
    studyRunner.overlayPresenter = overlayPresenterProvider.get();
    ExtensionModule extensionModuleInstance = this.extensionModule;
    ii9 hostInjector = (ii9) extensionHostInjector.get();
    extensionModuleInstance.getClass();
    ke7.checkNotNullParameter(hostInjector, "injector");
    // Needs no context, unlike DeviceInfo. Only the extensionHostInjector result is applied before
    // assignment.
    ExtensionHost extensionHost = new ExtensionHost();
    hostInjector.injectMembers(extensionHost);
    studyRunner.extensionHost =
        v2c.checkNotNull(extensionHost, "Cannot return null from a non-@Nullable @Provides method");
    studyRunner.streamController = streamControllerProvider.get();
    studyRunner.displayManager = (DisplayManager) displayManagerProvider.get();
    studyRunner.coordinator = (Coordinator) coordinatorProvider.get();
    studyRunner.actionDispatcher = (com.zalviria.sdk.ActionDispatcher) actionDispatcherProvider.get();
    TaskModule taskModuleInstance = this.taskModule;
    ii9 identityMembersInjector = (ii9) identityInjector.get();
    taskModuleInstance.getClass();
    ke7.checkNotNullParameter(identityMembersInjector, "injector");
    // A fresh Identity for each StudyRunner. It is injected with the same injector that backs
    // identityService.
    Identity identity = new Identity();
    identityMembersInjector.injectMembers(identity);
    studyRunner.identity =
        v2c.checkNotNull(identity, "Cannot return null from a non-@Nullable @Provides method");
    studyRunner.taskNavigator = (TaskNavigator) taskNavigatorProvider.get();
    studyRunner.sessionState = (SessionState) sessionStateProvider.get();
  }

  /**
   * Builds a new ResultFormatter and a new ResultUploader on each call, both through resultModule.
   * Each is injected with its own stored injector before it is assigned.
   */
  public final void injectResultSender(ResultSender resultSender) {
    ResultModule module = this.resultModule;
    ii9 formatterInjector = (ii9) resultFormatterInjector.get();
    module.getClass();
    ke7.checkNotNullParameter(formatterInjector, "injector");
    ResultFormatter resultFormatter = new ResultFormatter();
    formatterInjector.injectMembers(resultFormatter);
    resultSender.resultFormatter =
        v2c.checkNotNull(resultFormatter, "Cannot return null from a non-@Nullable @Provides method");
    ResultModule uploaderModule = this.resultModule;
    ii9 uploaderInjector = (ii9) resultUploaderInjector.get();
    uploaderModule.getClass();
    ke7.checkNotNullParameter(uploaderInjector, "injector");
    ResultUploader resultUploader = new ResultUploader();
    uploaderInjector.injectMembers(resultUploader);
    resultSender.resultUploader =
        v2c.checkNotNull(resultUploader, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new LifecycleReporter on each call and injects it with the result of
   * lifecycleReporterInjector before assigning it.
   */
  public final void injectLifecycleWatcher(LifecycleWatcher lifecycleWatcher) {
    LifecycleModule module = this.lifecycleModule;
    ii9 injector = (ii9) lifecycleReporterInjector.get();
    module.getClass();
    ke7.checkNotNullParameter(injector, "injector");
    LifecycleReporter lifecycleReporter = new LifecycleReporter();
    injector.injectMembers(lifecycleReporter);
    lifecycleWatcher.lifecycleReporter =
        v2c.checkNotNull(lifecycleReporter, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes all 27 modules but keeps only nine in fields. It then runs the three setup steps in the
   * one order that lets each read fields written by the ones before.
   */
  public AppComponent(DisplayModule displayModule, CoreModule coreModule, SessionModule sessionModule,
      RepositoryModule repositoryModule, ServiceModule serviceModule, StateModule stateModule,
      ContextModule contextModule, StorageModule storageModule, RecordingModule recordingModule,
      TaskModule taskModule, ActionModule actionModule, EventModule eventModule, OverlayModule overlayModule,
      CommandModule commandModule, ResultModule resultModule, MediaModule mediaModule, UploadModule uploadModule,
      TransferModule transferModule, PermissionModule permissionModule, DeviceModule deviceModule,
      QuestionModule questionModule, TimerModule timerModule, NotificationModule notificationModule,
      ScreenModule screenModule, LifecycleModule lifecycleModule, ExtensionModule extensionModule,
      BridgeModule bridgeModule) {
    this.contextModule = contextModule;
    this.serviceModule = serviceModule;
    this.extensionModule = extensionModule;
    this.resultModule = resultModule;
    this.taskModule = taskModule;
    this.deviceModule = deviceModule;
    this.notificationModule = notificationModule;
    this.actionModule = actionModule;
    this.lifecycleModule = lifecycleModule;
    // Must be first. initializeTasks and initializeBindings read fields it sets, such as
    // sessionProvider.
    initializeCore(coreModule, sessionModule, repositoryModule, serviceModule, contextModule, storageModule,
        taskModule, actionModule, eventModule, overlayModule, commandModule, resultModule);
    // Must come between the other two steps, because it sets screenRecorderInjector, which
    // initializeBindings reads.
    initializeTasks(serviceModule, recordingModule, taskModule, overlayModule, mediaModule, uploadModule,
        transferModule, permissionModule, deviceModule, questionModule, timerModule, notificationModule,
        screenModule);
    initializeBindings(displayModule, coreModule, repositoryModule, serviceModule, stateModule, recordingModule,
        taskModule, mediaModule, screenModule, lifecycleModule, extensionModule, bridgeModule);
  }

  /**
   * Holds one field for each of the 27 modules and has three setters: coreModule, bridgeModule and
   * contextModule. The other fields are public, so callers can assign them directly; any left null
   * get a default module in build.
   */
  public static final class Builder {
    public BridgeModule bridgeModule;
    public DisplayModule displayModule;
    public CoreModule coreModule;
    public SessionModule sessionModule;
    public RepositoryModule repositoryModule;
    public ServiceModule serviceModule;
    public StateModule stateModule;
    public ContextModule contextModule;
    public StorageModule storageModule;
    public RecordingModule recordingModule;
    public TaskModule taskModule;
    public ActionModule actionModule;
    public EventModule eventModule;
    public OverlayModule overlayModule;
    public CommandModule commandModule;
    public ResultModule resultModule;
    public MediaModule mediaModule;
    public UploadModule uploadModule;
    public TransferModule transferModule;
    public PermissionModule permissionModule;
    public DeviceModule deviceModule;
    public QuestionModule questionModule;
    public TimerModule timerModule;
    public NotificationModule notificationModule;
    public ScreenModule screenModule;
    public LifecycleModule lifecycleModule;
    public ExtensionModule extensionModule;

    /**
     * Passes the argument through v2c.checkNotNull and returns this, so calls can be chained.
     */
    public final Builder coreModule(CoreModule coreModule) {
      this.coreModule = v2c.checkNotNull(coreModule);
      return this;
    }

    public final Builder bridgeModule(BridgeModule bridgeModule) {
      this.bridgeModule = v2c.checkNotNull(bridgeModule);
      return this;
    }

    public final Builder contextModule(ContextModule contextModule) {
      this.contextModule = v2c.checkNotNull(contextModule);
      return this;
    }

    /**
     * Creates a default module for each of the 26 null module fields other than contextModule,
     * which instead goes to v2c.checkBuilderRequirement. For example, with only contextModule set,
     * all 26 others are created here with their no-argument constructors. Values already assigned
     * are kept.
     */
    public final AppComponent build() {
      if (displayModule == null) {
        displayModule = new DisplayModule();
      }
      if (coreModule == null) {
        coreModule = new CoreModule();
      }
      if (sessionModule == null) {
        sessionModule = new SessionModule();
      }
      if (repositoryModule == null) {
        repositoryModule = new RepositoryModule();
      }
      if (serviceModule == null) {
        serviceModule = new ServiceModule();
      }
      if (stateModule == null) {
        stateModule = new StateModule();
      }
      v2c.checkBuilderRequirement(contextModule, ContextModule.class);
      if (storageModule == null) {
        storageModule = new StorageModule();
      }
      if (recordingModule == null) {
        recordingModule = new RecordingModule();
      }
      if (taskModule == null) {
        taskModule = new TaskModule();
      }
      if (actionModule == null) {
        actionModule = new ActionModule();
      }
      if (eventModule == null) {
        eventModule = new EventModule();
      }
      if (overlayModule == null) {
        overlayModule = new OverlayModule();
      }
      if (commandModule == null) {
        commandModule = new CommandModule();
      }
      if (resultModule == null) {
        resultModule = new ResultModule();
      }
      if (mediaModule == null) {
        mediaModule = new MediaModule();
      }
      if (uploadModule == null) {
        uploadModule = new UploadModule();
      }
      if (transferModule == null) {
        transferModule = new TransferModule();
      }
      if (permissionModule == null) {
        permissionModule = new PermissionModule();
      }
      if (deviceModule == null) {
        deviceModule = new DeviceModule();
      }
      if (questionModule == null) {
        questionModule = new QuestionModule();
      }
      if (timerModule == null) {
        timerModule = new TimerModule();
      }
      if (notificationModule == null) {
        notificationModule = new NotificationModule();
      }
      if (screenModule == null) {
        screenModule = new ScreenModule();
      }
      if (lifecycleModule == null) {
        lifecycleModule = new LifecycleModule();
      }
      if (extensionModule == null) {
        extensionModule = new ExtensionModule();
      }
      if (bridgeModule == null) {
        bridgeModule = new BridgeModule();
      }
      // Arguments follow the constructor's parameter order, not the field order above. For
      // example, bridgeModule is declared first among the fields but passed last here.
      return new AppComponent(displayModule, coreModule, sessionModule, repositoryModule, serviceModule,
          stateModule, contextModule, storageModule, recordingModule, taskModule, actionModule, eventModule,
          overlayModule, commandModule, resultModule, mediaModule, uploadModule, transferModule, permissionModule,
          deviceModule, questionModule, timerModule, notificationModule, screenModule, lifecycleModule,
          extensionModule, bridgeModule);
    }
  }
}
