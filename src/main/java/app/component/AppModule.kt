package app.component

import android.content.Context
import app.library.SearchResultsMapper
import app.prefs.AccountPreferences
import app.search.StringResolver
import androidx.room.Room
import app.library3.CardsDao
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selsanex.database.CardsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import database.migrations.LibraryCardMigrations
import javax.inject.Singleton

/**
 * App-wide objects that are not the app's own classes: the application context, the cards
 * database and the Firebase services.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** Classes that take a plain Context get the application. */
    @Provides
    fun context(@ApplicationContext context: Context): Context = context

    /**
     * One shared database on "cards_database". Both migrations must stay listed: with a step
     * missing, Room fails to open a version 1 or 2 database instead of upgrading it.
     */
    @Provides
    @Singleton
    fun cardsDatabase(context: Context): CardsDatabase =
        Room.databaseBuilder(context, CardsDatabase::class.java, "cards_database")
            .addMigrations(LibraryCardMigrations.migration1To2, LibraryCardMigrations.migration2To3)
            .build()

    /**
     * Unscoped, but every DAO comes from the one singleton database.
     */
    @Provides
    fun cardsDao(database: CardsDatabase): CardsDao = database.getCardDao()

    /**
     * Unscoped, but getInstance returns Firebase's one default instance.
     */
    @Provides
    fun crashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Unscoped, but getInstance returns Firebase's one default instance.
     */
    @Provides
    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** Search results are mapped with the signed-in library's own messages (format names ...). */
    @Provides
    fun searchResultsMapper(strings: StringResolver, preferences: AccountPreferences): SearchResultsMapper =
        SearchResultsMapper(strings, preferences.libraryGatewayData?.localizedMessages)
}
