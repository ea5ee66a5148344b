/*
 * Tells Hilt which concrete class to inject for each interface. Every binding is a @Binds method
 * in the singleton component, so a request for an interface gets whatever the implementation's own
 * injection and scoping produce.
 */
package app.component

import app.network.bib.BibManagerImpl
import network.api.BibActionSource
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import analytics.EventLogger
import analytics.FirebaseEventLogger
import barcode.BarcodeRenderer
import barcode.ZxingBarcodeRenderer
import app.library2.LocaleProvider
import app.library2.SharedPreferencesLocaleProvider
import app.library4.AppConfig
import app.library4.BranchListProviderImpl
import app.prefs.CredentialStore
import app.prefs.EncryptedCredentialStore
import app.search.CustomLinkProvider
import app.search.FeatureFlagProvider
import app.search.GlobalSettingsProvider
import app.search.LinkProvider
import app.search.LoginTypeProvider
import app.search.LoginTypeSource
import app.search.SettingsFeatureChecker
import app.search.SettingsLoader
import app.search.StringProvider
import app.search.StringResolver
import dagger.Binds
import login.LoginManagerImpl
import network.api.PasswordRepository
import app.feedback.FeedbackManagerImpl
import network.api.FeedbackManager
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import storage.CardsStorage
import storage.CardsStorageImpl

/**
 * Which class serves each interface the app's classes ask for.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BindingsModule {
    @Binds abstract fun globalSettings(impl: SettingsLoader): GlobalSettingsProvider
    @Binds abstract fun appConfig(impl: BranchListProviderImpl): AppConfig
    @Binds abstract fun featureFlags(impl: SettingsFeatureChecker): FeatureFlagProvider
    /**
     * LinkProvider is bound here as CustomLinkProvider, while NetworkModule asks for LinkProvider
     * itself to read gatewayBaseUrl.
     */
    @Binds abstract fun customLinks(impl: LinkProvider): CustomLinkProvider
    /**
     * AppModule's searchResultsMapper receives StringProvider through this binding.
     */
    @Binds abstract fun strings(impl: StringProvider): StringResolver
    @Binds abstract fun loginType(impl: LoginTypeProvider): LoginTypeSource
    @Binds abstract fun locale(impl: SharedPreferencesLocaleProvider): LocaleProvider
    @Binds abstract fun cardsStorage(impl: CardsStorageImpl): CardsStorage
    /**
     * Changing an implementation here changes it for every class that injects the interface, since
     * this component has one binding per interface.
     */
    @Binds abstract fun credentials(impl: EncryptedCredentialStore): CredentialStore
    @Binds abstract fun eventLogger(impl: FirebaseEventLogger): EventLogger
    @Binds abstract fun passwordRepository(impl: LoginManagerImpl): PasswordRepository
    @Binds abstract fun barcodeRenderer(impl: ZxingBarcodeRenderer): BarcodeRenderer
    @Binds abstract fun bibActionSource(impl: BibManagerImpl): BibActionSource
    @Binds abstract fun dismissMessages(impl: DismissMessageProviderImpl): DismissMessageProvider
    @Binds abstract fun feedbackManager(impl: FeedbackManagerImpl): FeedbackManager
}
