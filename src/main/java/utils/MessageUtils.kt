/*
 * Static helpers callable from Java: a toast for a message, and opening a URL through
 * CustomTabLauncher.
 */
package utils

import android.content.Context
import android.widget.Toast
import browser.CustomTabLauncher

object MessageUtils {
    @JvmStatic
    @JvmOverloads
    fun showMessage(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }

    /** Opens the file at [url] in a custom tab. */
    @JvmStatic
    fun openFile(context: Context, url: String, toolbarColor: Int) = CustomTabLauncher.launch(context, url, toolbarColor)
}
