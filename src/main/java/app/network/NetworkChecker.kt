/*
 * Reports whether the device's active network uses Wi-Fi, cellular or Ethernet. On Android Q and
 * later it reads the network's capabilities, and on older releases it reads the deprecated
 * NetworkInfo type. Any other transport, or no active network, gives false.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat

object NetworkChecker {

    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {

        val connectivityManager =
            ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager

        // Each branch uses the API its release offers, and the Suppress annotation above covers
        // the deprecated calls in the else branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(network) ?: return false

            return capabilities.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            return networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_ETHERNET
        }
    }
}
