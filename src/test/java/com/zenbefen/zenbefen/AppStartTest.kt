/*
 * Drives MainActivity and ZenbefenService under Robolectric from launch to Stop. The service is
 * built from the very intent the activity sent. The callback is registered before startCommand so
 * it hears the startup transitions. The main looper is idled after each step so that posted work
 * and broadcasts run before the asserts.
 */
package com.zenbefen.zenbefen

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.zenbefen.zenbefen.bg.ServiceBinder
import com.zenbefen.zenbefen.bg.ZenbefenService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.ServiceStatus

/**
 * Starts the app as Android would (the host's part only) and prints what it shows: the service's
 * notification, the status a registered callback hears, and the service stopping on Stop.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsShowsNotificationAndStopsOnStop() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting up the activity must have requested the service, and this is the intent it sent.
        val started = shadowOf(activity).nextStartedService
        assertEquals(ZenbefenService::class.java.name, started.component!!.className)

        // The host creates the service the activity asked for, and a client binds to it.
        val controller = Robolectric.buildService(ZenbefenService::class.java, started).create()
        val heard = ArrayList<String>()
        val binder = controller.get().onBind(started) as ServiceBinder
        // Callbacks carry an ordinal into ServiceStatus, turned into names so the expected lists
        // read as text.
        binder.registerCallback { heard += ServiceStatus.values()[it].name }
        controller.startCommand(0, 1)
        // Posted work runs only when the main looper is idled, so the notification and statuses
        // are checked after this step.
        shadowOf(Looper.getMainLooper()).idle()

        val manager = app.getSystemService(NotificationManager::class.java)!!
        val notification = shadowOf(manager).allNotifications.single()
        val title = notification.extras.getCharSequence(Notification.EXTRA_TITLE)
        val actions = notification.actions.map { it.title.toString() }
        println("notification: $title, actions $actions")
        println("status heard: $heard")
        assertEquals("Zenbefen", title)
        assertEquals(listOf("Stop"), actions)
        // The first Stopped arrives before startup begins, followed by Starting and Started from
        // startCommand.
        assertEquals(listOf("Stopped", "Starting", "Started"), heard)
        // The notification must be posted on the channel whose id is service.
        assertEquals(manager.getNotificationChannel("service").id, notification.channelId)
        // Tapping the notification must open MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // Pressing Stop sends the action's broadcast.
        notification.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The Stop broadcast must make the service stop itself, and destroy then follows as the
        // host would do it.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
        println("after Stop: service stopped=${shadowOf(controller.get()).isStoppedBySelf}, status heard: $heard")
        // By the end, the callback must also have heard Stopping and then Stopped.
        assertEquals(listOf("Stopped", "Starting", "Started", "Stopping", "Stopped"), heard)
    }
}
