/*
 * Messaging service that is injected through Hilt's service component. onCreate injects
 * pushHandler before calling super, so it is set before any message callback. Message data goes to
 * the handler unchanged, and each new token overwrites the stored one in AppPreferences.
 * PushHandlerInjector assigns pushHandler from outside the class.
 */
package com.dalteDor.trafficRegulations.firebase

import app.di.generated.ServiceComponent
import app.push.action.PushActionHandler
import app.settings.prefs.AppPreferences
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.internal.managers.ServiceComponentManager

/** Hands each push message's data to [PushActionHandler] and keeps the current messaging token. */
class AppFirebaseMessagingService : FirebaseMessagingService() {
    lateinit var pushHandler: PushActionHandler

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as ServiceComponent).inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) = pushHandler.handle(message.data)

    override fun onNewToken(token: String) {
        AppPreferences(this).firebaseToken = token
    }
}

/** Members injector of [AppFirebaseMessagingService]. */
object PushHandlerInjector {
    @JvmStatic
    fun injectPushHandler(instance: AppFirebaseMessagingService, pushHandler: PushActionHandler) {
        instance.pushHandler = pushHandler
    }
}
