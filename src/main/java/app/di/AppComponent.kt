/*
 * Wires the app's object graph by hand in the Dagger style: each public field is a lazily created,
 * cached provider, and one SwitchingProvider class maps a numeric id to the code that builds that
 * object. The first get() on a field runs the matching branch. That branch pulls its own
 * dependencies through other fields of the same component, so a whole chain is built on demand,
 * each object once per component. For example, Moshi, then the Retrofit builder, then the API
 * factories. Nothing is built during construction, so field declaration order does not matter, but
 * each field's id must select a branch that returns the field's declared type.
 */
package app.di

import app.ads.AdsManagerImpl
import app.ads2.InterstitialAdController.InterstitialAdControllerFactory as AdsSettings
import webutil.AnalyticsTracker
import billing.GoogleIapProvider
import app.context.ContextModule
import app.di2.AppDispatchers
import app.data.local.LastLoggedUser
import app.data.local.SpotlightStateDelegate
import app.data.local.StateLocal
import app.data.local.UserRepository
import database.DatabaseProvider
import app.modules.PreferencesModule
import app.modules.RetrofitModule
import guide.push.PushNotificationManager
import app.preferences.ConfigPreferences
import app.preferences.PnPreferences
import app.premium.ContextPremiumChecker
import app.premium.PremiumChecker
import app.providers.ProvidersModule
import app.iap.PurchasesObserver
import app.push.PushSubscriber
import app.push.PushSubscriberService
import app.api.ArticleUriResolver
import app.api.DocumentUriResolver
import app.api.DocumentiApiFactory
import app.api.PlayerImageUriResolver
import app.api.ServiceFactory
import app.api.ServicesApiFactory
import app.api.SquadUriResolver
import app.repository.ListsRepositoryCache
import app.repository.RemoteConfigRepository
import app.repository.StatesDeps
import app.repository.UserStateHolder
import app.scope.ScopeModule
import app.data.remote.StatesRemote
import api.service.StringCipher
import api.service.StringCodec
import api.service.StringConverter
import api.service.StringTransformer
import app.ads2.LazyHolder
import app.analytics.EventLogger
import app.web.WebUtilServiceImpl
import com.google.ads.mediation.unity.b_2
import com.google.android.gms.internal.ads.q40
import com.google.android.gms.internal.ads.t71
import com.google.common.collect.ImmutableSet
import com.lanrirel.guida.data.local.database.AppDatabaseProvider
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import xn.e0_2

/**
 * Receives its modules from the caller; the bindings below read the Android context from appModule
 * and null-check it each time they use it.
 */
class AppComponent public constructor(
  public val dataModule: ProvidersModule,
  public val adsModule: b_2,
  @JvmField public val appModule: ContextModule,
  public val contextModule: ScopeModule,
  public val networkModule: e0_2,
  public val storageModule: ProvidersModule,
  public val prefsModule: PreferencesModule,
  public val unityModule: q40,
  public val retrofitModule: RetrofitModule,
) : BaseAppComponent() {
  /**
   * Self-reference handed to every SwitchingProvider and to the retained component builder so they
   * can reach sibling providers.
   */
  public val component: AppComponent = this

  /**
   * DoubleCheck memoizes: the first get() runs the branch under a lock and later calls return the
   * same instance, so every consumer of this scope shares one SupervisorJob.
   */
  public val scope: Provider<CoroutineScope> = DoubleCheck.provider(SwitchingProvider(this, 1))

  public val ioDispatcher: Provider<CoroutineDispatcher> = DoubleCheck.provider(SwitchingProvider(this, 2))

  public val mainDispatcher: Provider<CoroutineDispatcher> = DoubleCheck.provider(SwitchingProvider(this, 3))

  public val consumableItemIds: Provider<Set<String>> = DoubleCheck.provider(SwitchingProvider(this, 4))

  public val subscriptionItemIds: Provider<Set<String>> = DoubleCheck.provider(SwitchingProvider(this, 5))

  public val premiumChecker: Provider<PremiumChecker> = DoubleCheck.provider(SwitchingProvider(this, 6))

  /**
   * Ids are keys into the when below, not declaration positions; the first get() here also forces
   * the scope, both dispatchers, both id sets and the premium checker (ids 1 to 6).
   */
  @JvmField public val googleIapProvider: Provider<GoogleIapProvider> = DoubleCheck.provider(SwitchingProvider(this, 0))

  public val configPreferences: Provider<ConfigPreferences> = DoubleCheck.provider(SwitchingProvider(this, 8))

  /**
   * Built from configPreferences (id 8); branches 14, 17, 21, 26, 27, 28 and 30 all read this one
   * cached instance.
   */
  @JvmField public val remoteConfigRepository: Provider<RemoteConfigRepository> = DoubleCheck.provider(SwitchingProvider(this, 7))

  @JvmField public val databaseProvider: Provider<DatabaseProvider> =
      DoubleCheck.provider(SwitchingProvider<DatabaseProvider>(this, 10))

  /**
   * Holds a LastLoggedUser built over configPreferences; its only consumer here is the
   * UserRepository in branch 9.
   */
  public val spotlightFlags: Provider<LastLoggedUser> = DoubleCheck.provider(SwitchingProvider(this, 11))

  /**
   * First get() also opens the database provider (id 10) and the LastLoggedUser (id 11) to build
   * the wrapped UserRepository.
   */
  @JvmField public val userStateHolder: Provider<UserStateHolder> = DoubleCheck.provider(SwitchingProvider(this, 9))

  @JvmField public val localStore: Provider<StateLocal> = DoubleCheck.provider(SwitchingProvider(this, 13))

  public val moshi: Provider<Moshi> = DoubleCheck.provider(SwitchingProvider(this, 16))

  /**
   * This single cached builder is passed to both ServicesApiFactory (14) and DocumentiApiFactory
   * (27), so anything either one adds to it is visible to the other.
   */
  public val retrofitBuilder: Provider<Retrofit.Builder> = DoubleCheck.provider(SwitchingProvider(this, 15))

  @JvmField public val servicesApiFactory: Provider<ServiceFactory> = DoubleCheck.provider(SwitchingProvider(this, 14))

  /**
   * Combines the local store (13) with a StatesRemote over the services API factory (14).
   */
  @JvmField public val statesDeps: Provider<StatesDeps> = DoubleCheck.provider(SwitchingProvider(this, 12))

  @JvmField public val adsRegistry: Provider<AdsManagerImpl> = DoubleCheck.provider(SwitchingProvider(this, 17))

  @JvmField public val lazyHolder: Provider<LazyHolder> = DoubleCheck.provider(SwitchingProvider(this, 18))

  /**
   * Typed as EventLogger but built as WebUtilServiceImpl in branch 20; its only consumer here is
   * AnalyticsTracker (19).
   */
  public val webUtilService: Provider<EventLogger> = DoubleCheck.provider(SwitchingProvider(this, 20))

  @JvmField public val analyticsTracker: Provider<AnalyticsTracker> = DoubleCheck.provider(SwitchingProvider(this, 19))

  /**
   * Ids 21, 26, 28 and 30 build URI resolvers over the remote config repository. Each resolver
   * must implement the interface type of its field, because the unchecked cast defers any mismatch
   * to a ClassCastException where the value is used.
   */
  public val stringTransformer: Provider<StringTransformer> =
      DoubleCheck.provider(SwitchingProvider<StringTransformer>(this, 21))

  public val pnPreferences: Provider<PnPreferences> = DoubleCheck.provider(SwitchingProvider(this, 23))

  public val pushSubscriber: Provider<PushSubscriber> = DoubleCheck.provider(SwitchingProvider(this, 24))

  /**
   * Branch 22 pulls pnPreferences (23) and a PushSubscriberService (24) along with the context.
   */
  public val pushNotificationManager: Provider<PushNotificationManager> = DoubleCheck.provider(SwitchingProvider(this, 22))

  /**
   * Branch 25 gets the shared scope and a one-element set holding the GoogleIapProvider, so first
   * use here also builds the whole purchase chain.
   */
  public val purchasesObserver: Provider<PurchasesObserver> = DoubleCheck.provider(SwitchingProvider(this, 25))

  public val stringConverter: Provider<StringConverter> =
      DoubleCheck.provider(SwitchingProvider<StringConverter>(this, 26))

  public val documentApiFactory: Provider<ServiceFactory> = DoubleCheck.provider(SwitchingProvider(this, 27))

  public val stringCipher: Provider<StringCipher> =
      DoubleCheck.provider(SwitchingProvider<StringCipher>(this, 28))

  public val listsRepositoryCache: Provider<ListsRepositoryCache> = DoubleCheck.provider(SwitchingProvider(this, 29))

  public val stringCodec: Provider<StringCodec> =
      DoubleCheck.provider(SwitchingProvider<StringCodec>(this, 30))

  /**
   * Empty body: nothing is injected at component level.
   */
  public override fun inject() {}

  /**
   * Always returns an empty immutable set.
   */
  public override fun getScope(): Set<Boolean> = ImmutableSet.of()

  /**
   * Passes this component itself, so the builder sees the same cached providers.
   */
  public override fun retainedComponentBuilder(): RetainedComponentBuilder =
      RetainedComponentBuilder(component)

  // Builds the binding selected by id each time get() is called
  class SwitchingProvider<T : Any>(
    val component: AppComponent,
    val id: Int,
  ) : Provider<T> {
    // The as T casts are unchecked; a field paired with the wrong id fails only when its caller
    // uses the result.
    override fun `get`(): T =
      when (id) {
        0 -> {
          // checkNotNullFromProvides throws a NullPointerException when the module yields no
          // context, instead of passing null into the constructor.
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          GoogleIapProvider(context, component.scope.get(), component.ioDispatcher.get(),
              component.mainDispatcher.get(), component.consumableItemIds.get(),
              component.subscriptionItemIds.get(), component.premiumChecker.get()) as T
        }
        // SupervisorJob keeps one failed child from cancelling the others. The context has no
        // dispatcher, so launches that name none run on Dispatchers.Default.
        1 -> CoroutineScope(SupervisorJob()) as T
        // Branches 2 and 3 hand out the dispatchers held by AppDispatchers, failing fast with a
        // NullPointerException if either is null.
        2 -> {
          val dispatcher = AppDispatchers.ioDispatcher
          Preconditions.checkNotNullFromProvides(dispatcher)
          dispatcher as T
        }
        3 -> {
          val dispatcher = AppDispatchers.mainDispatcher
          Preconditions.checkNotNullFromProvides(dispatcher)
          dispatcher as T
        }
        // The only product id: GoogleIapProvider takes this set as its subscription ids (the yearly
        // subscription).
        4 -> setOf("app_guida_annuale") as T
        // GoogleIapProvider takes this empty set as its consumable ids.
        5 -> emptySet<String>() as T
        6 -> {
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          ContextPremiumChecker(context) as T
        }
        7 -> RemoteConfigRepository(component.configPreferences.get()) as T
        8 -> {
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          // Obtained through getInstance rather than a constructor; DoubleCheck caching sits on
          // top of whatever sharing getInstance does.
          ConfigPreferences.getInstance(context) as T
        }
        9 -> UserStateHolder(UserRepository(component.databaseProvider.get(),
            component.spotlightFlags.get())) as T
        10 -> {
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          AppDatabaseProvider(context) as T
        }
        11 -> LastLoggedUser(component.configPreferences.get()) as T
        12 -> StatesDeps(t71(component.localStore.get()),
            StatesRemote(component.servicesApiFactory.get())) as T
        13 -> {
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          StateLocal(context) as T
        }
        14 -> {
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          ServicesApiFactory(context, component.retrofitBuilder.get(),
              component.remoteConfigRepository.get()) as T
        }
        15 -> {
          val moshi = component.moshi.get()
          // The converter uses the cached Moshi (16), so JSON handled through this builder goes
          // through the KotlinJsonAdapterFactory registered there.
          Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create(moshi)) as T
        }
        // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, honouring
        // constructor defaults and nullability.
        16 -> Moshi.Builder().add(KotlinJsonAdapterFactory()).build() as T
        // AdsSettings is the import alias for
        // InterstitialAdController.InterstitialAdControllerFactory, fed both config sources.
        17 -> AdsManagerImpl(AdsSettings(component.configPreferences.get(),
            component.remoteConfigRepository.get())) as T
        18 -> LazyHolder() as T
        19 -> AnalyticsTracker(component.webUtilService.get()) as T
        20 -> {
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          WebUtilServiceImpl(context) as T
        }
        21 -> ArticleUriResolver(component.remoteConfigRepository.get()) as T
        22 -> {
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          PushNotificationManager(context, component.pnPreferences.get(),
              component.pushSubscriber.get()) as T
        }
        23 -> {
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          PnPreferences(context) as T
        }
        24 -> {
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          PushSubscriberService(context) as T
        }
        // ImmutableSet.of with one argument yields a one-element set, so the observer watches
        // exactly one purchase provider.
        25 -> PurchasesObserver(component.scope.get(),
            ImmutableSet.of(component.googleIapProvider.get())) as T
        26 -> DocumentUriResolver(component.remoteConfigRepository.get()) as T
        27 -> {
          val context = component.appModule.context
          Preconditions.checkNotNullFromProvides(context)
          DocumentiApiFactory(context, component.retrofitBuilder.get(),
              component.remoteConfigRepository.get()) as T
        }
        28 -> SquadUriResolver(component.remoteConfigRepository.get()) as T
        29 -> ListsRepositoryCache(SpotlightStateDelegate(component.configPreferences.get())) as T
        30 -> PlayerImageUriResolver(component.remoteConfigRepository.get()) as T
        else -> throw AssertionError(id)
      }
  }
}
