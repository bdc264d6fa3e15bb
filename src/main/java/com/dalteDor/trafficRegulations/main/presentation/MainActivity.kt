/*
 * Hosts the app's navigation drawer and toolbar, forces the Persian locale, and manages a flexible
 * in-app update through Play Core. In onCreate, checkForUpdate starts the update flow and
 * registers this activity as an install-state listener, and onStateUpdate then sends each status
 * change to handleInstallStatus. onResume checks the status again so a download that finished in
 * the background still shows its prompt. The listener is unregistered on cancellation, a failed or
 * declined flow, the restart action, or onDestroy. Drawer menu items open the store listing, a
 * share chooser with a banner image, or a support chat.
 */
package com.dalteDor.trafficRegulations.main.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.dalteDor.azmoonRahnamayi.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import locale.LocaleHelper
import logging.Logger
import app.push.action.PushActionHandler
import app.di.generated.PlayStoreLauncher
import toolbar.ToolbarConfigurer

class MainActivity :
    MainActivityBase(),
    ToolbarConfigurer,
    NavigationView.OnNavigationItemSelectedListener,
    NavController.OnDestinationChangedListener,
    InstallStateUpdatedListener {


    @Inject
    lateinit var pushHandler: PushActionHandler

    @Inject
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Resolved on first use because the nav host view only exists after setContentView in
     * onCreate.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.nav_host_fragment)
    }
    /**
     * Set in onCreate and read by onSupportNavigateUp and configureToolbar, so both must run after
     * onCreate.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the inflated layout picks up the Persian resources.
        LocaleHelper.setLocale(this, Locale("fa"))
        setContentView(R.layout.activity_main)

        val navigationView = findViewById<NavigationView>(R.id.nav_view_main)
        navigationView.setNavigationItemSelectedListener(this)

        drawerLayout = findViewById(R.id.drawer_layout)

        // Only nav_home is top-level, so the drawer icon shows there and an up arrow shows
        // elsewhere; the fallback lambda returns false, so an up press that navigation can't
        // handle is left to super.
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.nav_home),
            drawerLayout
        ) { false }

        checkForUpdate()

        handleNotificationExtras()
    }

    // Starts a flexible in-app update when one is available
    private fun checkForUpdate() {
        // Both conditions must hold: an update exists and the flexible type is allowed, otherwise
        // nothing starts and no listener is registered.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    info,
                    AppUpdateType.FLEXIBLE,
                    this,
                    REQUEST_CODE_UPDATE
                )
                // Registered only after the flow starts, so onStateUpdate is called only while an
                // update is in progress.
                appUpdateManager.registerListener(this)
            }
        }
    }

    /**
     * Only DOWNLOADED and CANCELED are acted on; other statuses, such as downloading or
     * installing, are ignored.
     */
    private fun handleInstallStatus(status: Int) {
        when (status) {
            InstallStatus.DOWNLOADED -> {
                // Indefinite length keeps the restart prompt visible until the user acts on it.
                val snackbar = Snackbar.make(
                    findViewById<View>(R.id.include_content_main),
                    R.string.message_update_downloaded,
                    Snackbar.LENGTH_INDEFINITE
                )
                snackbar.setAction(R.string.label_restart) {
                    // Completing installs the downloaded update and restarts the app; the listener
                    // is no longer needed after that.
                    appUpdateManager.completeUpdate()
                    appUpdateManager.unregisterListener(this)
                }
                snackbar.show()
            }

            InstallStatus.CANCELED -> appUpdateManager.unregisterListener(this)
        }
    }

    /**
     * Forwards the launch intent's extras to the push handler. Nothing is called when there are no
     * extras, and an empty map is passed when every key is filtered out.
     */
    private fun handleNotificationExtras() {
        intent.extras?.let { extra ->
            val bundle = extra.keySet().mapNotNull { key ->
                val value = extra[key]
                if (value is String)
                    // Drops keys starting with "google." or "gcm." and the keys from, message_type
                    // and collapse_key; non-String values fall through to null. Example:
                    // {google.sent_time=Long, from="x", action="open"} becomes {action="open"}.
                    if (!(key.startsWith("google.") || key.startsWith("gcm.") || key == "from" || key == "message_type" || key == "collapse_key"))
                        return@mapNotNull key to value
                null
            }.toMap()
            pushHandler.handle(bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(this)
        // Re-reads the install status on every resume so a download that completed while paused
        // still shows the restart snackbar.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            handleInstallStatus(info.installStatus())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers the case where the update is still running when the activity is destroyed.
        appUpdateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        handleInstallStatus(state.installStatus())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for this flow, such as the user declining, ends the
        // update tracking.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode != RESULT_OK) {
            Logger.log("Update flow failed! Result code: $resultCode")
            appUpdateManager.unregisterListener(this)
        }
    }


    /**
     * Navigation handles up first; super only runs when the nav graph has nowhere to go back to.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()


    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Closes the drawer first, even for item ids not handled below, which return false.
        drawerLayout.closeDrawers()
        when (menuItem.itemId) {
            R.id.action_rate -> {
                PlayStoreLauncher.instance.openStoreListing(this)
                return true
            }

            R.id.action_share -> {
                shareBanner()
                return true
            }

            R.id.action_support -> {
                openTelegram(this, "sample_helpdesk")
                return true
            }
        }
        return false
    }

    private fun openTelegram(context: Context, id: String) {
        // Checks for either of two Telegram client packages; getPackageInfo throws when a package
        // is absent, so a throw means "try the next one" and two throws mean not installed.
        val isInstalled = try {
            context.packageManager.getPackageInfo("org.telegram.messenger", 0)
            true
        } catch (e: Exception) {
            try {
                context.packageManager.getPackageInfo("org.thunderdog.challegram", 0)
                true
            } catch (ex: Exception) {
                false
            }
        }
        val intent = if (isInstalled) {
            Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=$id"))
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/${id}"))
        }
        context.startActivity(intent)
    }


    private fun shareBanner() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        try {
            // A null drawable skips the image, and the chooser then shares only the text.
            ContextCompat.getDrawable(this, R.drawable.banner_share)?.toBitmap()
                ?.let { bitmap ->
                    val folder = File(this.cacheDir, "images")
                    // Writes the banner into a cache subfolder and reuses the same file name, so
                    // each share overwrites the previous image.
                    if (!folder.exists()) folder.mkdir()
                    val file = File(folder, "banner.jpg")
                    file.createNewFile()
                    val compressed = FileOutputStream(file).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    // The stream extra is added only if JPEG compression succeeded; the content
                    // URI comes from the FileProvider authority, which must match the one declared
                    // for the app.
                    if (compressed) {
                        shareIntent.putExtra(
                            Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                this,
                                "com.dalteDor.azmoonRahnamayi.fileProvider",
                                file
                            )
                        )
                    }
                }

            // A wildcard MIME type lets targets accept the message with or without the image
            // stream.
            shareIntent.type = "*/*"
            val text =
                getString(R.string.message_share_text, getString(R.string.link_download))
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(shareIntent, null))
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The drawer can only be opened on the home destination; every other screen locks it
        // closed.
        when (destination.id) {
            R.id.nav_home -> {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
            else -> {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    /**
     * Called by screens that own a toolbar; it needs appBarConfiguration, which onCreate sets.
     */
    override fun configureToolbar(toolbar: Toolbar) {
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the update flow.
         */
        private const val REQUEST_CODE_UPDATE = 2000
    }
}
