/*
 * Builds and wires the object graph for an Android app: an application-wide component owns
 * networking, authentication, the database and push handling, and nested components serve
 * services, retained activity state, activities, fragments and view models. Builders create each
 * child component with references to its parents, and child factory methods reach back into
 * AppComponentImpl for shared objects. Five application-wide objects and one PaymentManager per
 * activity are memoized with a sentinel-and-lock pattern, so each is built once on first use; the
 * other objects shown are built fresh on each request. View models are created through a per-kind
 * SwitchingProvider that a map looks up by class name.
 */
package app.di.generated;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dalteDor.trafficRegulations.Application;
import com.dalteDor.trafficRegulations.core.database.AppDatabase;
import com.dalteDor.trafficRegulations.core.util.ad.TapsellRewardUtil;
import com.dalteDor.trafficRegulations.firebase.AppFirebaseMessagingService;
import com.dalteDor.trafficRegulations.firebase.PushHandlerInjector;
import com.dalteDor.trafficRegulations.golden.presentation.GoldenQuestionFragment;
import com.dalteDor.trafficRegulations.golden.presentation.GoldenViewModel;
import com.dalteDor.trafficRegulations.home.presentation.HomeFragment;
import com.dalteDor.trafficRegulations.home.presentation.HomeViewModel;
import com.dalteDor.trafficRegulations.main.presentation.MainActivity;
import com.dalteDor.trafficRegulations.main.presentation.MainActivityInjections;
import com.dalteDor.trafficRegulations.sign.category.presentation.SignCategoryFragment;
import com.dalteDor.trafficRegulations.sign.category.presentation.SignCategoryViewModel;
import com.dalteDor.trafficRegulations.sign.parent.presentation.SignFragment;
import com.dalteDor.trafficRegulations.sign.parent.presentation.SignViewModel;
import com.dalteDor.trafficRegulations.splash.presentation.SplashFragment;
import com.dalteDor.trafficRegulations.splash.presentation.SplashViewModel;
import com.dalteDor.trafficRegulations.test.end.presentation.TestEndFragment;
import com.dalteDor.trafficRegulations.test.end.presentation.TestEndViewModel;
import com.dalteDor.trafficRegulations.test.parent.presentation.TestFragment;
import com.dalteDor.trafficRegulations.test.parent.presentation.TestViewModel;
import com.dalteDor.trafficRegulations.test.question.presentation.TestQuestionFragment;
import com.dalteDor.trafficRegulations.test.question.presentation.TestQuestionViewModel;
import com.dalteDor.trafficRegulations.training.category.presentation.TrainingCategoryFragment;
import com.dalteDor.trafficRegulations.training.category.presentation.TrainingCategoryViewModel;
import com.dalteDor.trafficRegulations.training.detail.presentation.TrainingDetailFragment;
import com.dalteDor.trafficRegulations.training.parent.presentation.TrainingFragment;
import com.dalteDor.trafficRegulations.training.parent.presentation.TrainingViewModel;

import app.auth.AuthApiService;
import app.auth.SharedPrefsAuthStore;
import app.auth.AuthTokenRemoteDataSource;
import app.auth.TokenAuthenticator;
import app.auth.token.FirebaseTokenLoader;
import app.db.GoldenQuestionDao;
import app.db.LessonDao;
import app.db.QuestionDao;
import app.db.SignDao;
import app.db.TestDao;
import app.di.BaseUrlFactory;
import app.di.AppModule;
import app.di.UpdateManagerFactory;
import app.di.DatabaseFactory;
import app.di.PushHandlerFactory;
import app.di.RequestOptionsFactory;
import app.di.database.GoldenQuestionDaoFactory;
import app.di.database.GoldenQuestionDaoProvider;
import app.golden.data.GoldenRepository;
import app.golden.domain.LoadGoldenQuestionDataUseCase;
import app.home.HomeServiceFactory;
import app.home.HomeServiceProvider;
import app.home.data.HomeApiService;
import app.home.data.HomeRepository;
import app.home.domain.LoadBannerDataUseCase;
import app.home.domain.LoadGoldenPurchaseTokenUseCase;
import app.home.domain.LoadPurchaseUseCase;
import app.home.domain.SavePurchaseUseCase;
import app.items.ItemListFetcher;
import app.items.data.ItemRepository;
import app.network.RequestOptions;
import app.push.action.PushActionHandler;
import app.question.data.QuestionRepository;
import app.question.domain.LoadQuestionDataUseCase;
import app.quiz.data.DataRepository;
import app.quiz.data.DataService;
import app.quiz.di.DataServiceFactory;
import app.quiz.di.DataServiceProvider;
import app.records.RecordListFetcher;
import app.records.data.RecordRepository;
import app.settings.prefs.AppPreferences;
import app.sign.SignViewModelKey;
import app.sign.data.SignRepository;
import app.sign.di.SignDaoFactory;
import app.sign.di.SignDaoProvider;
import app.sign.domain.LoadSignUseCase;
import app.bellavan.SignCategoryViewModelKey;
import app.splash.di.SplashViewModelKeyProvider;
import app.splash.domain.InsertAuthTokenUseCase;
import app.splash.domain.LoadSettingUseCase;
import app.test.TestFragmentInjectorsKt;
import app.test.TestViewModelProvider;
import app.test.data.TestRepository;
import app.test.di.DaoProvider;
import app.test.di.QuestionDaoFactory;
import app.test.di.TestDaoFactory;
import app.test.domain.IsPurchaseUseCase;
import app.test.domain.LoadTestDataUseCase;
import app.test.domain.LoadTestPriceUseCase;
import app.test.domain.SetPurchaseUseCase;
import app.test.domain.UnlockSingleTestUseCase;
import app.test.domain.UnlockTestsUseCase;
import app.testdialog.TestQuestionViewModelKey;
import app.testend.TestEndFragmentInjector;
import app.testend.TestEndViewModelKeyProvider;
import app.training.data.TrainingRepository;
import app.training.di.LessonDaoFactory;
import app.training.di.LessonDaoProvider;
import app.training.domain.LoadTrainingUseCase;
import app.training.ui.ViewModelKeyProvider;
import app.melmevio.TrainingCategoryViewModelKey;
import app.ui.HomeFragmentFields;
import app.ui.HomeViewModelKey;
import golden.GoldenViewModelKeyProvider;
import injection.AuthApiModule;
import injection.AuthApiServiceFactory;
import injection.CacheFactory;
import injection.GsonFactory;
import injection.LoggingInterceptorFactory;
import injection.NetworkModule;
import injection.OkHttpClientFactory;
import injection.OkHttpClientProvider;
import injection.RetrofitFactory;
import injection.SchedulerFactory;
import injection.SchedulerModule;
import interceptors.AuthInterceptor;
import interceptors.CacheInterceptor;

import dagger.hilt.android.ActivityRetainedLifecycle;
import app.di.generated.ActivityComponentBuilder;
import app.di.generated.FragmentComponentBuilder;
import app.di.generated.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.Map;
import java.util.Set;

/**
 * Application-level component. Its module fields are fixed at construction, and every nested
 * component reaches them through its appComponent reference.
 */
public final class AppComponentImpl extends AppComponent {
  /**
   * Module instances whose factory methods are called directly, with the module passed as the
   * first argument. The builder supplies defaults for all of them except the context module.
   */
  private final NetworkModule networkModule;

  /**
   * Self-reference handed to child builders; it is the same object as this.
   */
  private final app.di.generated.AppComponentImpl selfComponent = this;

  private final AuthApiModule authApiModule;

  private final AppModule appModule;

  private final ApplicationContextModule appContextModule;

  private final SchedulerModule schedulerModule;

  /**
   * Each lazy field starts as its own MemoizedSentinel and is swapped for the built object on
   * first use. The sentinel also serves as the lock, so building one memoized object never blocks
   * threads that are waiting on a different one.
   */
  private volatile Object lazyPushActionHandler = new MemoizedSentinel();

  private volatile Object lazyRequestOptions = new MemoizedSentinel();

  private volatile Object lazyBaseUrl = new MemoizedSentinel();

  private volatile Object lazyRetrofit = new MemoizedSentinel();

  private volatile Object lazyDatabase = new MemoizedSentinel();

  /**
   * Only stores the modules; nothing in the graph is created until a getter first asks for it.
   */
  private AppComponentImpl(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      AuthApiModule authApiModuleParam, NetworkModule networkModuleParam,
      SchedulerModule schedulerModuleParam) {
    this.networkModule = networkModuleParam;
    this.authApiModule = authApiModuleParam;
    this.appModule = appModuleParam;
    this.appContextModule = applicationContextModuleParam;
    this.schedulerModule = schedulerModuleParam;

  }

  /**
   * The only way to obtain the component, since the constructor is private; Builder.build decides
   * which modules must be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The application receives no injected members; the method only satisfies the component
   * contract.
   */
  @Override
  public void injectApplication(Application application) {
  }

  @Override
  public app.di.generated.ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder, so a separate service component is built for each service
    // that asks.
    return new ServiceComponentBuilder(this.selfComponent);
  }

  @Override
  public app.di.generated.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call yields a new retained component with its own lifecycle memo.
    return new ActivityRetainedComponentBuilder(this.selfComponent);
  }

  /**
   * Built fresh per call with its own SharedPrefsAuthStore and remote data source. In the main
   * client's graph, this is the piece that pulls in the whole auth API stack, including the
   * separate auth OkHttpClient and the first lookup of the base URL.
   */
  private TokenAuthenticator getTokenAuthenticator() {
    return new TokenAuthenticator(getAuthStore(),getAuthTokenRemoteDataSource(),
                SchedulerFactory.provideScheduler(this.schedulerModule));
  }

  /**
   * Not memoized: the token authenticator, the auth interceptor and InsertAuthTokenUseCase each
   * get their own store object, built on the application context.
   */
  private SharedPrefsAuthStore getAuthStore() {
    return new SharedPrefsAuthStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextModule));
  }

  private AuthTokenRemoteDataSource getAuthTokenRemoteDataSource() {
    // The remote data source wraps the auth API service, which is built from the auth client and
    // the shared base URL.
    return new AuthTokenRemoteDataSource(getAuthApiService());
  }

  private AuthApiService getAuthApiService() {
    return AuthApiServiceFactory.provideAuthApiService(this.authApiModule,getAuthOkHttpClient(),getBaseUrl());
  }

  /**
   * This client comes from OkHttpClientFactory on the auth module and is the one behind the auth
   * API service. It is separate from the Retrofit client built in getOkHttpClient.
   */
  private OkHttpClient getAuthOkHttpClient() {
    // Calls getLoggingInterceptor again, so this client's logging interceptor is a different
    // instance from the main client's, although both read the same memoized RequestOptions.
    return OkHttpClientFactory.provideOkHttpClient(this.authApiModule,getLoggingInterceptor());
  }

  private HttpLoggingInterceptor getLoggingInterceptor() {
    // Needs RequestOptions, so the first call here also triggers the one-time RequestOptions
    // build.
    return LoggingInterceptorFactory.provideLoggingInterceptor(this.networkModule,getRequestOptions());
  }

  private RequestOptions getRequestOptions() {
    // Fast path: once the object is built, the field no longer holds a sentinel, and the method
    // returns without locking.
    Object localInstance = this.lazyRequestOptions;
    if (localInstance instanceof MemoizedSentinel) {
      // Locks on the sentinel just read. A second thread that arrives during the build blocks
      // here, then sees on re-read that the field was replaced and skips building.
      synchronized (localInstance) {
        localInstance = this.lazyRequestOptions;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = RequestOptionsFactory.provideRequestOptions(this.appModule);
          // reentrantCheck stores the new object if the field still holds the sentinel. It throws
          // IllegalStateException if a nested call made during the build had already stored a
          // different instance.
          this.lazyRequestOptions = DoubleCheck.reentrantCheck(this.lazyRequestOptions, localInstance);
        }
      }
    }
    return (RequestOptions) localInstance;
  }

  /**
   * The same memoized base URL is handed to both the auth API service and the main Retrofit instance.
   */
  private String getBaseUrl() {
    Object localInstance = this.lazyBaseUrl;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.lazyBaseUrl;
        if (localInstance instanceof MemoizedSentinel) {
          // First reached from inside getOkHttpClient, through the token authenticator's auth API
          // service, before getRetrofit passes the URL itself; both receive the same string.
          localInstance = BaseUrlFactory.provideBaseUrl(this.appModule);
          this.lazyBaseUrl = DoubleCheck.reentrantCheck(this.lazyBaseUrl, localInstance);
        }
      }
    }
    return (String) localInstance;
  }

  private CacheInterceptor getCacheInterceptor() {
    // Both this interceptor and the disk cache from getCache are built on the context taken from
    // the application context module.
    return new CacheInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextModule));
  }

  private AuthInterceptor getAuthInterceptor() {
    // Gets its own SharedPrefsAuthStore, distinct from the one inside the token authenticator
    // built for the same client.
    return new AuthInterceptor(getAuthStore());
  }

  private Cache getCache() {
    // In this component it is reached only while the main client is built, and that happens inside
    // the memoized getRetrofit.
    return CacheFactory.provideCache(this.networkModule,ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextModule));
  }

  /**
   * The main client gets the logging interceptor, auth interceptor, cache interceptor, token
   * authenticator and disk cache. Each is newly built per call, apart from the memoized
   * RequestOptions.
   */
  private OkHttpClient getOkHttpClient() {
    // Arguments are built left to right: logging interceptor, auth interceptor, cache interceptor,
    // token authenticator (which builds the auth client and resolves the base URL), disk cache,
    // then RequestOptions. By that point RequestOptions already exists, because the logging
    // interceptor needed it.
    return OkHttpClientProvider.provideOkHttpClient(this.networkModule,getLoggingInterceptor(),getAuthInterceptor(),getCacheInterceptor(),getTokenAuthenticator(),getCache(),getRequestOptions());
  }

  /**
   * The main Retrofit instance, memoized in the field named lazyRetrofit. Since it is built at
   * most once, the unscoped client from getOkHttpClient is in practice created only once for it.
   */
  private Retrofit getRetrofit() {
    Object localInstance = this.lazyRetrofit;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.lazyRetrofit;
        if (localInstance instanceof MemoizedSentinel) {
          // Arguments are evaluated left to right, so Gson is created first, then the whole
          // OkHttpClient graph, then the base URL, all on the first call only.
          localInstance = RetrofitFactory.provideRetrofit(this.networkModule,GsonFactory.provideGson(this.networkModule),getOkHttpClient(),getBaseUrl());
          // Same reentrancy guard as in getRequestOptions. Building Retrofit calls getBaseUrl and
          // getRequestOptions, which use their own fields and locks, so nesting them here does not
          // trip the check.
          this.lazyRetrofit = DoubleCheck.reentrantCheck(this.lazyRetrofit, localInstance);
        }
      }
    }
    return (Retrofit) localInstance;
  }

  /**
   * Singleton PushActionHandler, memoized in lazyPushActionHandler. The messaging service and
   * MainActivity get the same instance.
   */
  private PushActionHandler getPushActionHandler() {
    Object localInstance = this.lazyPushActionHandler;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.lazyPushActionHandler;
        if (localInstance instanceof MemoizedSentinel) {
          // Built on the application context. Because it lives in this field, every service
          // component and activity component receives the same instance.
          localInstance = PushHandlerFactory.providePushActionHandler(this.appModule,ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextModule));
          this.lazyPushActionHandler = DoubleCheck.reentrantCheck(this.lazyPushActionHandler, localInstance);
        }
      }
    }
    return (PushActionHandler) localInstance;
  }

  /**
   * One AppDatabase per application component. Every DAO factory in the view model components
   * receives this instance, so all DAOs come from the same database object.
   */
  private AppDatabase getDatabase() {
    Object localInstance = this.lazyDatabase;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.lazyDatabase;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DatabaseFactory.provideDatabase(this.appModule,ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextModule));
          this.lazyDatabase = DoubleCheck.reentrantCheck(this.lazyDatabase, localInstance);
        }
      }
    }
    return (AppDatabase) localInstance;
  }

  /**
   * Not memoized; UpdateManagerFactory is asked again on every MainActivity injection.
   */
  private AppUpdateManager getAppUpdateManager() {
    return UpdateManagerFactory.provideAppUpdateManager(this.appModule,ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextModule));
  }

  /**
   * Builder for the service component; a service must be set before build is called.
   */
  private static final class ServiceComponentBuilder implements app.di.generated.ServiceComponentBuilder {
    private final AppComponentImpl appComponent;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Rejects null at once with a NullPointerException, so a missing service shows up at the
      // call site.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException if service was never set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponent, service);
    }
  }

  /**
   * Service-level component; the only service type it injects is AppFirebaseMessagingService.
   */
  private static final class ServiceCImpl extends ServiceComponent {
    private final AppComponentImpl appComponent;

    private ServiceCImpl(AppComponentImpl appComponentParam, Service serviceParam) {
      this.appComponent = appComponentParam;


    }

    @Override
    public void inject(AppFirebaseMessagingService service) {
      injectAppFirebaseMessagingService(service);
    }

    private AppFirebaseMessagingService injectAppFirebaseMessagingService(
        AppFirebaseMessagingService instance) {
      // Reaches back to the application component, so the messaging service and MainActivity get
      // the same memoized handler.
      PushHandlerInjector.injectPushHandler(instance, appComponent.getPushActionHandler());
      return instance;
    }
  }

  private static final class ActivityRetainedComponentBuilder implements app.di.generated.ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Needs no input beyond the parent, so build can be called right away.
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  /**
   * Holds only the parent reference and a lifecycle memo. Activity components, and the view model
   * builders created through them, all point back to this retained component.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    private final AppComponentImpl appComponent;

    /**
     * Self-reference passed to child builders, so activity and view model components can refer
     * back to this retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoizes the ActivityRetainedLifecycle.
     */
    private volatile Object retainedLifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(AppComponentImpl appComponentParam) {
      this.appComponent = appComponentParam;


    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained component and to the application
      // component.
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object localInstance = retainedLifecycle;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = retainedLifecycle;
          if (localInstance instanceof MemoizedSentinel) {
            // Same sentinel-and-lock pattern as the application-level getters, but stored per
            // retained component, so each retained component gives all callers one lifecycle
            // object.
            localInstance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            retainedLifecycle = DoubleCheck.reentrantCheck(retainedLifecycle, localInstance);
          }
        }
      }
      return (ActivityRetainedLifecycle)localInstance;
    }

    /**
     * Short-lived component that builds view models. Its module fields are created fresh for each
     * component by ViewModelCBuilder. The create methods rebuild each view model's full dependency
     * chain and reach the application component only for the database, Retrofit, the scheduler
     * module, the auth store and the context.
     */
    private static final class ViewModelCImpl extends ViewModelComponent {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Module objects passed to the DAO and service factory methods; daoProvider serves both the
       * question DAO and the test DAO.
       */
      private final GoldenQuestionDaoProvider goldenQuestionDaoProvider;

      private final HomeServiceProvider homeServiceProvider;

      private final SignDaoProvider signDaoProvider;

      private final DataServiceProvider dataServiceProvider;

      private final DaoProvider daoProvider;

      private final LessonDaoProvider lessonDaoProvider;

      /**
       * Providers are created lazily, and volatile makes a provider written by one thread visible
       * to others. If two threads race, each may create a provider, but a provider holds only this
       * component and an id, so whichever one is kept behaves the same.
       */
      private volatile Provider<TrainingViewModel> trainingViewModelProvider;

      private volatile Provider<SplashViewModel> splashViewModelProvider;

      private volatile Provider<TrainingCategoryViewModel> trainingCategoryViewModelProvider;

      private volatile Provider<SignViewModel> signViewModelProvider;

      private volatile Provider<HomeViewModel> homeViewModelProvider;

      private volatile Provider<TestQuestionViewModel> testQuestionViewModelProvider;

      private volatile Provider<GoldenViewModel> goldenViewModelProvider;

      private volatile Provider<TestViewModel> testViewModelProvider;

      private volatile Provider<TestEndViewModel> testEndViewModelProvider;

      private volatile Provider<SignCategoryViewModel> signCategoryViewModelProvider;

      private ViewModelCImpl(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          GoldenQuestionDaoProvider goldenQuestionDaoProviderParam, HomeServiceProvider homeServiceProviderParam,
          SignDaoProvider signDaoProviderParam, DataServiceProvider dataServiceProviderParam,
          DaoProvider daoProviderParam, LessonDaoProvider lessonDaoProviderParam,
          SavedStateHandle savedStateHandleParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
        this.goldenQuestionDaoProvider=goldenQuestionDaoProviderParam;
        this.homeServiceProvider=homeServiceProviderParam;
        this.signDaoProvider=signDaoProviderParam;
        this.dataServiceProvider=dataServiceProviderParam;
        this.daoProvider=daoProviderParam;
        this.lessonDaoProvider=lessonDaoProviderParam;


      }

      // Keys are the fully qualified view model class names.
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Holds ten entries, each mapped to the lazily created SwitchingProvider for that kind.
        // Calling this builds all ten providers but no view model; a view model is made only when
        // its provider's get is called.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put("com.dalteDor.trafficRegulations.golden.presentation.GoldenViewModel", ((Provider) goldenViewModelProvider())).put("com.dalteDor.trafficRegulations.home.presentation.HomeViewModel", ((Provider) homeViewModelProvider())).put("com.dalteDor.trafficRegulations.sign.category.presentation.SignCategoryViewModel", ((Provider) signCategoryViewModelProvider())).put("com.dalteDor.trafficRegulations.sign.parent.presentation.SignViewModel", ((Provider) signViewModelProvider())).put("com.dalteDor.trafficRegulations.splash.presentation.SplashViewModel", ((Provider) splashViewModelProvider())).put("com.dalteDor.trafficRegulations.test.end.presentation.TestEndViewModel", ((Provider) testEndViewModelProvider())).put("com.dalteDor.trafficRegulations.test.question.presentation.TestQuestionViewModel", ((Provider) testQuestionViewModelProvider())).put("com.dalteDor.trafficRegulations.test.parent.presentation.TestViewModel", ((Provider) testViewModelProvider())).put("com.dalteDor.trafficRegulations.training.category.presentation.TrainingCategoryViewModel", ((Provider) trainingCategoryViewModelProvider())).put("com.dalteDor.trafficRegulations.training.parent.presentation.TrainingViewModel", ((Provider) trainingViewModelProvider())).build();
      }

      private LessonDao lessonDao() {
        // Each call asks the factory again, using the shared database; recordRepository and
        // trainingRepository each make their own call.
        return LessonDaoFactory.provideLessonDao(lessonDaoProvider, appComponent.getDatabase());
      }

      private RecordRepository recordRepository() {
        return new RecordRepository(lessonDao());
      }

      private TrainingCategoryViewModel createTrainingCategoryViewModel() {
        // The chain runs recordListFetcher, recordRepository and lessonDao, then ends at the
        // memoized database.
        return new TrainingCategoryViewModel(recordListFetcher());
      }

      private Provider<TrainingCategoryViewModel> trainingCategoryViewModelProvider() {
        Provider<TrainingCategoryViewModel> provider = trainingCategoryViewModelProvider;
        if (provider == null) {
          // Id 8 selects createTrainingCategoryViewModel in SwitchingProvider.get. The id must
          // match the switch, or get returns a different view model type and the unchecked cast
          // fails later at the caller.
          provider = new SwitchingProvider<TrainingCategoryViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 8);

          trainingCategoryViewModelProvider = provider;
        }
        return provider;
      }

      private SignDao signDao() {
        return SignDaoFactory.provideSignDao(signDaoProvider, appComponent.getDatabase());
      }

      private ItemRepository itemRepository() {
        return new ItemRepository(signDao());
      }

      private Provider<SignViewModel> signViewModelProvider() {
        Provider<SignViewModel> provider = signViewModelProvider;
        if (provider == null) {
          // Id 3 selects createSignViewModel.
          provider = new SwitchingProvider<SignViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 3);

          signViewModelProvider = provider;
        }
        return provider;
      }

      private HomeRepository homeRepository() {
        return new HomeRepository(homeApiService());
      }

      private TrainingRepository trainingRepository() {
        return new TrainingRepository(lessonDao());
      }

      private LoadTrainingUseCase loadTrainingUseCase() {
        return new LoadTrainingUseCase(trainingRepository(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private TrainingViewModel createTrainingViewModel() {
        return new TrainingViewModel(loadTrainingUseCase());
      }

      private Provider<TrainingViewModel> trainingViewModelProvider() {
        Provider<TrainingViewModel> provider = trainingViewModelProvider;
        if (provider == null) {
          // Id 9 selects createTrainingViewModel.
          provider = new SwitchingProvider<TrainingViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 9);

          trainingViewModelProvider = provider;
        }
        return provider;
      }

      private TestRepository testRepository() {
        // Called separately by the load, unlock-single and unlock-all use cases, so one
        // TestViewModel holds three TestRepository objects, each over its own testDao call.
        return new TestRepository(testDao());
      }

      private Provider<TestViewModel> testViewModelProvider() {
        Provider<TestViewModel> provider = testViewModelProvider;
        if (provider == null) {
          // Id 7 selects createTestViewModel.
          provider = new SwitchingProvider<TestViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 7);

          testViewModelProvider = provider;
        }
        return provider;
      }

      private QuestionDao questionDao() {
        // Uses daoProvider, the same module object that testDao uses, together with the shared
        // database.
        return QuestionDaoFactory.provideQuestionDao(daoProvider, appComponent.getDatabase());
      }

      private TestQuestionViewModel createTestQuestionViewModel() {
        return new TestQuestionViewModel(loadQuestionDataUseCase());
      }

      private FirebaseTokenLoader loadTokenUseCase() {
        // Also used by HomeViewModel; each view model gets its own loader backed by its own
        // AppPreferences.
        return new FirebaseTokenLoader(appPreferences(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private TestViewModel createTestViewModel() {
        // Argument order must follow the TestViewModel constructor. Building one creates four
        // AppPreferences objects (purchase check, price, set purchase, token loader) and three
        // TestRepository objects.
        return new TestViewModel(loadTestDataUseCase(),isPurchaseUseCase(),loadTestPriceUseCase(),setPurchaseUseCase(),unlockSingleTestUseCase(),unlockTestsUseCase(),loadTokenUseCase());
      }

      private QuestionRepository questionRepository() {
        return new QuestionRepository(questionDao());
      }

      private Provider<TestQuestionViewModel> testQuestionViewModelProvider() {
        Provider<TestQuestionViewModel> provider = testQuestionViewModelProvider;
        if (provider == null) {
          // Id 6 selects createTestQuestionViewModel.
          provider = new SwitchingProvider<TestQuestionViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 6);

          testQuestionViewModelProvider = provider;
        }
        return provider;
      }

      private SplashViewModel createSplashViewModel() {
        // Building this view model reaches getRetrofit through loadSettingUseCase. If no other
        // view model got there first, the first SplashViewModel triggers the whole one-time
        // network build.
        return new SplashViewModel(loadSettingUseCase(),insertAuthTokenUseCase());
      }

      private HomeApiService homeApiService() {
        // Retrofit is memoized, but the service factory is called again for each HomeRepository
        // that is built.
        return HomeServiceFactory.provideHomeService(homeServiceProvider, appComponent.getRetrofit());
      }

      private Provider<SplashViewModel> splashViewModelProvider() {
        Provider<SplashViewModel> provider = splashViewModelProvider;
        if (provider == null) {
          // Id 4 selects createSplashViewModel.
          provider = new SwitchingProvider<SplashViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 4);

          splashViewModelProvider = provider;
        }
        return provider;
      }

      private DataService dataService() {
        // Uses the same memoized Retrofit as homeApiService.
        return DataServiceFactory.provideDataService(dataServiceProvider, appComponent.getRetrofit());
      }

      private GoldenQuestionDao goldenQuestionDao() {
        // Combines the golden module object with the shared database.
        return GoldenQuestionDaoFactory.provideGoldenQuestionDao(goldenQuestionDaoProvider, appComponent.getDatabase());
      }

      private GoldenRepository goldenRepository() {
        return new GoldenRepository(goldenQuestionDao());
      }

      private LoadGoldenQuestionDataUseCase loadGoldenQuestionDataUseCase() {
        return new LoadGoldenQuestionDataUseCase(goldenRepository(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private GoldenViewModel createGoldenViewModel() {
        return new GoldenViewModel(loadGoldenQuestionDataUseCase());
      }

      private Provider<GoldenViewModel> goldenViewModelProvider() {
        Provider<GoldenViewModel> provider = goldenViewModelProvider;
        if (provider == null) {
          // Id 0 selects createGoldenViewModel.
          provider = new SwitchingProvider<GoldenViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 0);

          goldenViewModelProvider = provider;
        }
        return provider;
      }

      private TestDao testDao() {
        // Uses the same daoProvider as questionDao, through a different factory method.
        return TestDaoFactory.provideTestDao(daoProvider, appComponent.getDatabase());
      }

      private LoadTestPriceUseCase loadTestPriceUseCase() {
        return new LoadTestPriceUseCase(appPreferences(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private TestEndViewModel createTestEndViewModel() {
        // Needs only the purchase check, which is backed by a fresh AppPreferences.
        return new TestEndViewModel(isPurchaseUseCase());
      }

      private Provider<TestEndViewModel> testEndViewModelProvider() {
        Provider<TestEndViewModel> provider = testEndViewModelProvider;
        if (provider == null) {
          // Id 5 selects createTestEndViewModel.
          provider = new SwitchingProvider<TestEndViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 5);

          testEndViewModelProvider = provider;
        }
        return provider;
      }

      private ItemListFetcher itemListFetcher() {
        // SignCategoryViewModel reads sign data through this fetcher and ItemRepository, while
        // SignViewModel reads it through LoadSignUseCase and SignRepository; each wraps its own
        // signDao call.
        return new ItemListFetcher(itemRepository(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private SignCategoryViewModel createSignCategoryViewModel() {
        return new SignCategoryViewModel(itemListFetcher());
      }

      private LoadPurchaseUseCase loadPurchaseUseCase() {
        // Holds its own HomeRepository and SavePurchaseUseCase, separate from the HomeRepository
        // inside LoadBannerDataUseCase.
        return new LoadPurchaseUseCase(homeRepository(), savePurchaseUseCase(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private LoadBannerDataUseCase loadBannerDataUseCase() {
        return new LoadBannerDataUseCase(homeRepository(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private Provider<SignCategoryViewModel> signCategoryViewModelProvider() {
        Provider<SignCategoryViewModel> provider = signCategoryViewModelProvider;
        if (provider == null) {
          // Id 2 selects createSignCategoryViewModel.
          provider = new SwitchingProvider<SignCategoryViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 2);

          signCategoryViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<HomeViewModel> homeViewModelProvider() {
        Provider<HomeViewModel> provider = homeViewModelProvider;
        if (provider == null) {
          // Id 1 selects createHomeViewModel.
          provider = new SwitchingProvider<HomeViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 1);

          homeViewModelProvider = provider;
        }
        return provider;
      }

      private SignRepository signRepository() {
        return new SignRepository(signDao());
      }

      private DataRepository dataRepository() {
        return new DataRepository(dataService());
      }

      private LoadSettingUseCase loadSettingUseCase() {
        return new LoadSettingUseCase(dataRepository(), appPreferences(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private InsertAuthTokenUseCase insertAuthTokenUseCase() {
        // Uses the application component's getAuthStore, so this store object is separate from
        // those inside the network interceptors.
        return new InsertAuthTokenUseCase(appComponent.getAuthStore(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private IsPurchaseUseCase isPurchaseUseCase() {
        return new IsPurchaseUseCase(appPreferences(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private UnlockSingleTestUseCase unlockSingleTestUseCase() {
        return new UnlockSingleTestUseCase(testRepository(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private UnlockTestsUseCase unlockTestsUseCase() {
        return new UnlockTestsUseCase(testRepository(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private AppPreferences appPreferences() {
        // Not memoized: every use case that needs preferences gets a new AppPreferences built on
        // the application context.
        return new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule));
      }

      private LoadSignUseCase loadSignUseCase() {
        return new LoadSignUseCase(signRepository(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private SetPurchaseUseCase setPurchaseUseCase() {
        return new SetPurchaseUseCase(appPreferences(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private HomeViewModel createHomeViewModel() {
        // Builds two HomeRepository objects (banner path and purchase path) and three
        // AppPreferences objects (token loader, golden purchase token, save purchase).
        return new HomeViewModel(loadBannerDataUseCase(),loadTokenUseCase(),loadGoldenPurchaseTokenUseCase(),loadPurchaseUseCase());
      }

      private SignViewModel createSignViewModel() {
        return new SignViewModel(loadSignUseCase());
      }

      private LoadGoldenPurchaseTokenUseCase loadGoldenPurchaseTokenUseCase() {
        return new LoadGoldenPurchaseTokenUseCase(appPreferences(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private LoadTestDataUseCase loadTestDataUseCase() {
        return new LoadTestDataUseCase(testRepository(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private RecordListFetcher recordListFetcher() {
        return new RecordListFetcher(recordRepository(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private SavePurchaseUseCase savePurchaseUseCase() {
        return new SavePurchaseUseCase(appPreferences(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      private LoadQuestionDataUseCase loadQuestionDataUseCase() {
        return new LoadQuestionDataUseCase(questionRepository(), SchedulerFactory.provideScheduler(appComponent.schedulerModule));
      }

      /**
       * Maps an int id to one create method, so one class serves all ten view model kinds. It
       * caches no instance, so every get makes a new view model.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final ViewModelCImpl viewModelCImpl;

        private final int id;

        /**
         * Keeps only the view model component and the id; the application and retained component
         * parameters are accepted but not stored.
         */
        SwitchingProvider(AppComponentImpl appComponentParam,
            ActivityRetainedCImpl activityRetainedCImplParam,
            ViewModelCImpl viewModelCImplParam, int idParam) {
          this.viewModelCImpl = viewModelCImplParam;
          this.id = idParam;
        }

        // Creates a new view model of the kind selected by id.
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Ids follow the alphabetical order of the view model class names, which is also the
          // order of the entries in getHiltViewModelMap.
          switch (id) {
            case 0:
            return (T) viewModelCImpl.createGoldenViewModel();

            case 1:
            return (T) viewModelCImpl.createHomeViewModel();

            case 2:
            return (T) viewModelCImpl.createSignCategoryViewModel();

            case 3:
            return (T) viewModelCImpl.createSignViewModel();

            case 4:
            return (T) viewModelCImpl.createSplashViewModel();

            case 5:
            return (T) viewModelCImpl.createTestEndViewModel();

            case 6:
            return (T) viewModelCImpl.createTestQuestionViewModel();

            case 7:
            return (T) viewModelCImpl.createTestViewModel();

            case 8:
            return (T) viewModelCImpl.createTrainingCategoryViewModel();

            case 9:
            return (T) viewModelCImpl.createTrainingViewModel();

            // The ten ids assigned above never reach this branch; any other id fails with an
            // AssertionError carrying that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * A new builder is created on each getHiltInternalFactoryFactory call; savedStateHandle must
     * be set before build is called.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
      private SavedStateHandle savedStateHandle;

      private final AppComponentImpl appComponent;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ViewModelCBuilder(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      @Override
      public ViewModelComponent build() {
        // Throws IllegalStateException when no SavedStateHandle was set.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Creates six new module objects for each view model component, so two view model
        // components never share a module instance.
        return new ViewModelCImpl(appComponent, activityRetainedCImpl, new GoldenQuestionDaoProvider(),
            new HomeServiceProvider(), new SignDaoProvider(), new DataServiceProvider(), new DaoProvider(),
            new LessonDaoProvider(), savedStateHandle);
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects null with a NullPointerException.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }
    }

    /**
     * Per-activity component. Apart from creating fragment components, it gives MainActivity the
     * singleton PushActionHandler and an AppUpdateManager, and it owns the PaymentManager.
     */
    private static final class ActivityCImpl extends ActivityComponent {
      private final ActivityCImpl activityCImpl = this;

      /**
       * Per-activity memo, separate from the application-level fields, so two activities get two
       * PaymentManager objects.
       */
      private volatile Object paymentManager = new MemoizedSentinel();

      private final AppComponentImpl appComponent;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The activity on which TapsellRewardUtil is built for every fragment of this activity.
       */
      private final Activity activity;

      private ActivityCImpl(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
        this.activity = activityParam;
      }

      private MainActivity injectMainActivity2(MainActivity instance) {
        // The push handler is the application-wide instance, shared with the messaging service.
        MainActivityInjections.injectPushHandler(instance, appComponent.getPushActionHandler());
        MainActivityInjections.injectAppUpdateManager(instance, appComponent.getAppUpdateManager());
        return instance;
      }

      // One instance per activity, shared by its fragments.
      private PaymentManager paymentManager() {
        Object localInstance = paymentManager;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = paymentManager;
            if (localInstance instanceof MemoizedSentinel) {
              // Created with a no-argument constructor. Fragments reach it through this method, so
              // a HomeFragment and a TestFragment in the same activity share one instance.
              localInstance = new PaymentManager();
              paymentManager = DoubleCheck.reentrantCheck(paymentManager, localInstance);
            }
          }
        }
        return (PaymentManager) localInstance;
      }

      @Override
      public void inject(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment builders carry this activity component, so fragments can reach its
        // PaymentManager and its activity.
        return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
      }

      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory receives the application, the key set and a fresh ViewModelCBuilder bound to
        // this retained component, so view models made through it get a ViewModelCImpl under the
        // same retained component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContextModule),
            getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedCImpl));
      }

      public Set<String> getViewModelKeys() {
        // Builds a new ten-key set on each call, with each key read from its own key provider
        // class.
        return SetBuilder.<String>newSetBuilder(10).add(GoldenViewModelKeyProvider.getKey()).add(HomeViewModelKey.getViewModelKey()).add(SignCategoryViewModelKey.getViewModelKey()).add(SignViewModelKey.provide()).add(SplashViewModelKeyProvider.getViewModelKey()).add(TestEndViewModelKeyProvider.getKey()).add(TestQuestionViewModelKey.getKey()).add(TestViewModelProvider.getViewModelName()).add(TrainingCategoryViewModelKey.getViewModelKey()).add(ViewModelKeyProvider.provide()).build();
      }

      /**
       * Fragment component. Only HomeFragment, TestFragment and TestEndFragment receive members;
       * the other inject methods do nothing.
       */
      private static final class FragmentCImpl extends FragmentComponent {
        private final ActivityCImpl activityCImpl;

        private FragmentCImpl(AppComponentImpl appComponentParam,
            ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
            Fragment fragmentParam) {
          // Keeps only the activity component; everything a fragment receives comes through it.
          this.activityCImpl = activityCImplParam;
        }

        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          // Activity-scoped PaymentManager, the same object that TestFragment receives in that
          // activity.
          HomeFragmentFields.setPaymentManager(instance, activityCImpl.paymentManager());
          return instance;
        }

        private TestEndFragment injectTestEndFragment2(TestEndFragment instance) {
          TestEndFragmentInjector.injectTapsellRewardUtil(instance, tapsellRewardUtil());
          return instance;
        }

        private TestFragment injectTestFragment2(TestFragment instance) {
          // Each call to tapsellRewardUtil builds a new one, so TestFragment and TestEndFragment
          // never share a reward utility.
          TestFragmentInjectorsKt.setRewardUtil(instance, tapsellRewardUtil());
          TestFragmentInjectorsKt.setPaymentManager(instance, activityCImpl.paymentManager());
          return instance;
        }

        private TapsellRewardUtil tapsellRewardUtil() {
          // Built on the owning activity, read from the activity component's field, not on the
          // fragment.
          return new TapsellRewardUtil(activityCImpl.activity);
        }

        /**
         * No members are injected into this fragment.
         */
        @Override
        public void inject(TestQuestionFragment fragment) {
        }

        @Override
        public void inject(SplashFragment fragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Fragments use their activity's factory, so view models for a fragment and its activity
          // are built the same way, under the same retained component.
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(TrainingCategoryFragment fragment) {
        }

        @Override
        public void inject(TestEndFragment fragment) {
          injectTestEndFragment2(fragment);
        }

        @Override
        public void inject(SignCategoryFragment fragment) {
        }

        @Override
        public void injectTestFragment(TestFragment fragment) {
          injectTestFragment2(fragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
          injectHomeFragment2(fragment);
        }

        @Override
        public void inject(SignFragment fragment) {
        }

        @Override
        public void inject(GoldenQuestionFragment fragment) {
        }

        @Override
        public void injectTrainingFragment(TrainingFragment fragment) {
        }

        @Override
        public void injectTrainingDetailFragment(TrainingDetailFragment fragment) {
        }
      }

      private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private FragmentCBuilder(AppComponentImpl appComponentParam,
            ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam) {
          this.appComponent = appComponentParam;
          this.activityRetainedCImpl = activityRetainedCImplParam;
          this.activityCImpl = activityCImplParam;
        }

        @Override
        public FragmentComponent build() {
          // Throws IllegalStateException when fragment was never set.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // Rejects null with a NullPointerException.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }
      }
    }

    /**
     * Builder for activity components; an activity must be set before build is called.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
      private Activity activity;

      private final AppComponentImpl appComponent;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ActivityCBuilder(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Rejects null with a NullPointerException.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Throws IllegalStateException when no activity was set.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
      }
    }
  }

  /**
   * Only the context module has a setter; build creates the other modules itself.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private NetworkModule networkModule;

    private AuthApiModule authApiModule;

    private SchedulerModule schedulerModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException. This is the one module the caller must provide.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      // appModule has no setter in this builder, so this check always finds null and creates one;
      // the same holds for the auth, network and scheduler modules below.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when the context module was
      // never supplied.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authApiModule == null) {
        this.authApiModule = new AuthApiModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      // The argument order here must match the constructor, which takes the auth module before the
      // network module.
      return new AppComponentImpl(appModule, applicationContextModule, authApiModule, networkModule, schedulerModule);
    }
  }
}
