/*
 * Reports whether the device has a connection. On Android 10 and later the active network must
 * have a cellular or Wi-Fi transport. On older versions the legacy network info must report
 * connected, and any exception counts as false.
 */
package app.address.tasks

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkConnectivityChecker(context: Context) : BooleanProvider {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        // This first check only runs the query; its result is not stored.
        isEnabled()
    }

    override fun isEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.run {
                // An active network with only other transports, such as Ethernet, reports false.
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } ?: false
        } else {
            try {
                connectivityManager.activeNetworkInfo?.isConnected ?: false
            } catch (e: Exception) {
                false
            }
        }
    }
}
