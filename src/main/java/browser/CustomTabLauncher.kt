package browser

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabLauncher {
    /** Opens [url] in a custom tab whose toolbar has [toolbarColor]. */
    @JvmStatic
    fun launch(context: Context, url: String, toolbarColor: Int) {
        // Uri.parse does not check url, so a malformed string reaches the tab as it is.
        CustomTabsIntent.Builder().setToolbarColor(toolbarColor).build().launchUrl(context, Uri.parse(url))
    }
}
