package app.di

import androidx.appcompat.app.l0_2
import androidx.appcompat.widget.v0_2
import app.ads.AdsRegistry
import app.advertising.AdsSettings
import webutil.AnalyticsTracker
import billing.GoogleIapProvider
import app.collections.SingletonSet
import app.context.ContextModule
import app.di2.AppDispatchers
import app.data.local.ListsCacheLocal
import app.data.local.SpotlightLocal
import app.data.local.StateLocal
import app.data.local.UserStateLocal
import database.DatabaseProvider
import app.json.JsonAdapterFactory
import app.modules.PreferencesModule
import app.modules.RetrofitModule
import guide.push.PushNotificationManager
import app.preferences.AppPreference
import app.preferences.PushPreferences
import app.premium.PremiumChecker
import app.providers.ProvidersModule
import app.iap.PurchasesObserver
import app.push.PushSubscriber
import app.push.PushSubscriberImpl
import app.remote.ApiFactory
import app.remote.ConfigStringCipher
import app.remote.ConfigStringCodec
import app.remote.ConfigStringConverter
import app.remote.ConfigStringTransformer
import app.remote.DocumentApiFactory
import app.api.ServicesApiFactory
import app.repository.ListsRepository
import app.repository.RemoteConfigRepository
import app.repository.StatesRepository
import app.repository.UserStateRepository
import app.scope.ScopeModule
import app.services.StatesService
import api.service.StringCipher
import api.service.StringCodec
import api.service.StringConverter
import api.service.StringTransformer
import app.support.CoroutineSupport
import app.ads2.LazyHolder
import app.web.WebUtilService
import app.web.WebUtilServiceImpl
import com.google.ads.mediation.unity.b_2
import com.google.android.gms.internal.ads.q40
import com.google.android.gms.internal.ads.t71
import com.google.common.collect.j_2
import com.lanrirel.guida.data.local.database.LocalDatabaseProvider
import com.squareup.moshi.Moshi
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import xn.e0_2

/**
 * Each binding has a numeric id resolved in SwitchingProvider.get(). The ids do not follow field
 * order, so find a binding by its id, not by its position.
 */
class AppComponent public constructor(
  public val dataModule: ProvidersModule,
  public val adsModule: b_2,
  public val appModule: ContextModule,
  public val contextModule: ScopeModule,
  public val networkModule: e0_2,
  public val storageModule: ProvidersModule,
  public val prefsModule: PreferencesModule,
  public val unityModule: q40,
  public val retrofitModule: RetrofitModule,
) : ApplicationComponent() {
  /**
   * Alias of this, handed to RetainedComponentBuilder.
   */
  public val component: AppComponent = this

  public val scope: Provider<CoroutineScope> = v0_2.e(this, 1)

  public val ioDispatcher: Provider<CoroutineDispatcher> = v0_2.e(this, 2)

  public val mainDispatcher: Provider<CoroutineDispatcher> = v0_2.e(this, 3)

  public val consumableItemIds: Provider<Set<String>> = v0_2.e(this, 4)

  public val subscriptionItemIds: Provider<Set<String>> = v0_2.e(this, 5)

  public val premiumChecker: Provider<PremiumChecker> = v0_2.e(this, 6)

  /**
   * Id 0. Its dependencies are ids 1 to 6, and PurchasesObserver (id 25) wraps it.
   */
  public val googleIapProvider: Provider<GoogleIapProvider> = v0_2.e(this, 0)

  public val configPreferences: Provider<AppPreference> = v0_2.e(this, 8)

  public val remoteConfigRepository: Provider<RemoteConfigRepository> = v0_2.e(this, 7)

  /**
   * DoubleCheck keeps the first instance, so every caller shares one LocalDatabaseProvider.
   */
  public val databaseProvider: Provider<DatabaseProvider> =
      DoubleCheck.provider(SwitchingProvider<DatabaseProvider>(this, 10))

  public val spotlightFlags: Provider<SpotlightLocal> = v0_2.e(this, 11)

  public val userStateHolder: Provider<UserStateRepository> = v0_2.e(this, 9)

  public val localStore: Provider<StateLocal> = v0_2.e(this, 13)

  /**
   * Feeds retrofitBuilder (15), which in turn feeds both ApiFactory bindings (14 and 27).
   */
  public val moshi: Provider<Moshi> = v0_2.e(this, 16)

  public val retrofitBuilder: Provider<Retrofit.Builder> = v0_2.e(this, 15)

  /**
   * Has the same type as documentApiFactory, so the field name is what tells the two apart.
   */
  public val servicesApiFactory: Provider<ApiFactory> = v0_2.e(this, 14)

  public val statesDeps: Provider<StatesRepository> = v0_2.e(this, 12)

  public val adsRegistry: Provider<AdsRegistry> = v0_2.e(this, 17)

  public val lazyHolder: Provider<LazyHolder> = v0_2.e(this, 18)

  public val webUtilService: Provider<WebUtilService> = v0_2.e(this, 20)

  public val analyticsTracker: Provider<AnalyticsTracker> = v0_2.e(this, 19)

  /**
   * Cached through DoubleCheck. Each of the four string helpers gets one instance built from
   * remoteConfigRepository.
   */
  public val stringTransformer: Provider<StringTransformer> =
      DoubleCheck.provider(SwitchingProvider<StringTransformer>(this, 21))

  public val pnPreferences: Provider<PushPreferences> = v0_2.e(this, 23)

  public val pushSubscriber: Provider<PushSubscriber> = v0_2.e(this, 24)

  public val pushNotificationManager: Provider<PushNotificationManager> = v0_2.e(this, 22)

  public val purchasesObserver: Provider<PurchasesObserver> = v0_2.e(this, 25)

  public val stringConverter: Provider<StringConverter> =
      DoubleCheck.provider(SwitchingProvider<StringConverter>(this, 26))

  public val documentApiFactory: Provider<ApiFactory> = v0_2.e(this, 27)

  public val stringCipher: Provider<StringCipher> =
      DoubleCheck.provider(SwitchingProvider<StringCipher>(this, 28))

  public val listsRepositoryCache: Provider<ListsRepository> = v0_2.e(this, 29)

  public val stringCodec: Provider<StringCodec> =
      DoubleCheck.provider(SwitchingProvider<StringCodec>(this, 30))

  public override fun inject() {}

  public override fun getScope(): j_2 = j_2.j

  public override fun retainedComponentBuilder(): RetainedComponentBuilder =
      RetainedComponentBuilder(component)

  // Builds the binding selected by id each time get() is called
  class SwitchingProvider<T : Any>(
    val component: AppComponent,
    val id: Int,
  ) : Provider<T> {
    // Each call evaluates its branch again. Dependencies are read through component fields, so
    // those fields must already be assigned when get() runs. The unchecked cast means a wrong id
    // for a field's type fails with ClassCastException at the caller. Unknown ids throw
    // AssertionError.
    override fun `get`(): T =
      when (id) {
        // Reads six other bindings. Changing their ids or types breaks this constructor call.
        0 -> {
          val context = component.appModule.context
          l0_2.h(context)
          GoogleIapProvider(context, component.scope.get(), component.ioDispatcher.get(),
              component.mainDispatcher.get(), component.consumableItemIds.get(),
              component.subscriptionItemIds.get(), component.premiumChecker.get()) as T
        }
        // Builds a new scope on every call that reaches this branch.
        1 -> CoroutineScope(CoroutineSupport.createContext()) as T
        2 -> {
          val dispatcher = AppDispatchers.io
          l0_2.h(dispatcher)
          dispatcher as T
        }
        3 -> {
          val dispatcher = AppDispatchers.main
          l0_2.h(dispatcher)
          dispatcher as T
        }
        // The only consumable product id.
        4 -> setOf("app_guida_annuale") as T
        // No subscription ids, so GoogleIapProvider receives an empty set.
        5 -> emptySet<String>() as T
        6 -> {
          val context = component.appModule.context
          l0_2.h(context)
          PremiumChecker(context) as T
        }
        // Depends on configPreferences (8), which many other bindings also read.
        7 -> RemoteConfigRepository(component.configPreferences.get()) as T
        8 -> {
          val context = component.appModule.context
          l0_2.h(context)
          AppPreference.getInstance(context) as T
        }
        // databaseProvider is DoubleCheck-cached, so every UserStateLocal built here shares one
        // database provider.
        9 -> UserStateRepository(UserStateLocal(component.databaseProvider.get(),
            component.spotlightFlags.get())) as T
        10 -> {
          val context = component.appModule.context
          l0_2.h(context)
          LocalDatabaseProvider(context) as T
        }
        11 -> SpotlightLocal(component.configPreferences.get()) as T
        12 -> StatesRepository(t71(component.localStore.get()),
            StatesService(component.servicesApiFactory.get())) as T
        13 -> {
          val context = component.appModule.context
          l0_2.h(context)
          StateLocal(context) as T
        }
        14 -> {
          val context = component.appModule.context
          l0_2.h(context)
          ServicesApiFactory(context, component.retrofitBuilder.get(),
              component.remoteConfigRepository.get()) as T
        }
        15 -> {
          val moshi = component.moshi.get()
          // Only the Moshi converter is set here. No base URL is configured on this builder.
          Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create(moshi)) as T
        }
        // Moshi consults factories added here before its built-in adapters.
        16 -> Moshi.Builder().add(JsonAdapterFactory()).build() as T
        17 -> AdsRegistry(AdsSettings(component.configPreferences.get(),
            component.remoteConfigRepository.get())) as T
        18 -> LazyHolder() as T
        19 -> AnalyticsTracker(component.webUtilService.get()) as T
        20 -> {
          val context = component.appModule.context
          l0_2.h(context)
          WebUtilServiceImpl(context) as T
        }
        21 -> ConfigStringTransformer(component.remoteConfigRepository.get()) as T
        22 -> {
          val context = component.appModule.context
          l0_2.h(context)
          PushNotificationManager(context, component.pnPreferences.get(),
              component.pushSubscriber.get()) as T
        }
        23 -> {
          val context = component.appModule.context
          l0_2.h(context)
          PushPreferences(context) as T
        }
        24 -> {
          val context = component.appModule.context
          l0_2.h(context)
          PushSubscriberImpl(context) as T
        }
        // Wraps the single IAP provider in a one-element set.
        25 -> PurchasesObserver(component.scope.get(),
            SingletonSet(component.googleIapProvider.get())) as T
        26 -> ConfigStringConverter(component.remoteConfigRepository.get()) as T
        27 -> {
          val context = component.appModule.context
          l0_2.h(context)
          DocumentApiFactory(context, component.retrofitBuilder.get(),
              component.remoteConfigRepository.get()) as T
        }
        28 -> ConfigStringCipher(component.remoteConfigRepository.get()) as T
        29 -> ListsRepository(ListsCacheLocal(component.configPreferences.get())) as T
        30 -> ConfigStringCodec(component.remoteConfigRepository.get()) as T
        else -> throw AssertionError(id)
      }
  }
}
