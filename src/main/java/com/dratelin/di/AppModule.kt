/*
 * Supplies the application-wide dependencies. All Retrofit instances and both sockets point at one
 * base from serverUrl; the Retrofit instances differ only in qualifier and HTTP client. Scoped
 * bindings are created once per AppComponent, while the unscoped providers run on every injection.
 */
package com.dratelin.di

import android.app.Application
import android.content.Context
import android.os.Build

import androidx.browser.customtabs.CustomTabsIntent
import androidx.preference.PreferenceManager
import androidx.room.Room

import com.dortevo.screenshot.Screenshot
import com.dortevo.screenshot.ScreenshotImpl
import com.dortevo.screenshot.ScreenshotLegacyImpl
import com.dratelin.data.database.Database
import com.dratelin.data.moshi.rate.RateAdapter
import com.dratelin.data.moshi.todate.ToDateAdapter
import com.dratelin.data.moshi.toint.ToBooleanAdapter
import com.dratelin.data.moshi.toint.ToIntAdapter
import com.dratelin.data.network.AuthenticationInterceptor
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl
import com.dratelin.data.qualifiers.AmazonS3
import com.dratelin.data.qualifiers.Chat
import com.dratelin.data.qualifiers.Notification
import com.dratelin.data.qualifiers.OnlineNow
import com.dratelin.data.qualifiers.W3w
import com.dratelin.data.socket.CoordinatesSocket
import com.dratelin.data.socket.MessagesSocket
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import io.socket.client.IO
import io.socket.client.Socket

import javax.inject.Singleton

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Application-wide objects: prefs, the database, JSON, the HTTP clients and the Retrofit instances of each
 * service (all served by the school server, whose URL is a setting).
 */
@Module
object AppModule {

    /** The system property that names the school server; by default the server on this machine. */
    const val SERVER_URL_PROPERTY = "dratelin.server.url"

    private fun serverUrl(path: String = ""): String =
        System.getProperty(SERVER_URL_PROPERTY, "http://localhost:8089/") + path

    /**
     * This binding is unscoped, but it is always the same Application object supplied to the
     * component builder.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    /** Every base class takes a String through its @Inject setDummy; any value serves. */
    @Provides
    fun provideDummy(): String = ""

    @Provides
    @Singleton
    fun providePrefs(application: Application): Prefs =
        PrefsImpl(PreferenceManager.getDefaultSharedPreferences(application))

    @Provides
    @Singleton
    fun provideDatabase(application: Application): Database =
        Room.databaseBuilder(application, Database::class.java, Database.DATABASE_NAME).build()

    /**
     * Moshi consults adapters in the order added, so the four custom adapters take precedence over
     * the reflective Kotlin factory added last.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(ToIntAdapter).add(ToBooleanAdapter).add(RateAdapter).add(ToDateAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun provideOkHttpClient(application: Application, prefs: Prefs): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(application, prefs)).build()

    /**
     * A plain client with no interceptor, kept apart from the authenticated one.
     */
    @Provides
    @Singleton
    @AmazonS3
    fun provideAmazonS3OkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    private fun retrofit(url: String, client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(url).client(client).addConverterFactory(MoshiConverterFactory.create(moshi)).build()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit = retrofit(serverUrl(), client, moshi)

    /**
     * Same base URL as the others but built on the plain client, so its requests go out without
     * AuthenticationInterceptor.
     */
    @Provides
    @Singleton
    @AmazonS3
    fun provideAmazonS3Retrofit(@AmazonS3 client: OkHttpClient, moshi: Moshi): Retrofit =
        retrofit(serverUrl(), client, moshi)

    /**
     * Chat, W3w, Notification and OnlineNow are set up identically; each qualifier still yields
     * its own singleton Retrofit instance.
     */
    @Provides
    @Singleton
    @Chat
    fun provideChatRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit = retrofit(serverUrl(), client, moshi)

    @Provides
    @Singleton
    @W3w
    fun provideW3wRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit = retrofit(serverUrl(), client, moshi)

    @Provides
    @Singleton
    @Notification
    fun provideNotificationRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit =
        retrofit(serverUrl(), client, moshi)

    @Provides
    @Singleton
    @OnlineNow
    fun provideOnlineNowRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit =
        retrofit(serverUrl(), client, moshi)

    /**
     * Chooses the implementation by API level at injection time: StorageImpl from API 29 (Q) up,
     * StorageLegacyImpl below it.
     */
    @Provides
    fun provideStorage(application: Application): Storage =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) StorageImpl(application) else StorageLegacyImpl(application)

    /**
     * ScreenshotImpl from API 26 (O) up; both take the Storage chosen above.
     */
    @Provides
    fun provideScreenshot(storage: Storage): Screenshot =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ScreenshotImpl(storage) else ScreenshotLegacyImpl(storage)

    @Provides
    fun provideCustomTabsIntent(): CustomTabsIntent = CustomTabsIntent.Builder().build()

    /**
     * Singleton, so listeners added anywhere register on one shared MessagesSocket.
     */
    @Provides
    @Singleton
    fun provideMessagesSocket(prefs: Prefs): MessagesSocket = MessagesSocket(serverUrl("chat"), prefs)

    @Provides
    @Singleton
    fun provideCoordinatesSocket(prefs: Prefs): CoordinatesSocket = CoordinatesSocket(serverUrl("bus"), prefs)

    /** The admin home's socket (not connected until a caller connects it). */
    @Provides
    @Singleton
    fun provideSocket(): Socket = IO.socket(serverUrl("chat"))
}
