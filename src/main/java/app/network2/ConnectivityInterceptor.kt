/*
 * OkHttp interceptor that lets a request through only after two checks pass in order. First, the
 * active network must use Wi-Fi or cellular transport, else NoNetworkException is thrown. Second,
 * that network must reach the internet, else NoInternetException is thrown.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.net.InetSocketAddress
import java.net.Socket
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val context: Context) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		// Check for device network connectivity
		val connectivityManager =
			context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

		// API 23 and later read the active network's transports, while older versions read the
		// legacy network type. A network using any other transport counts as no network.
		val hasNetwork: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val network = connectivityManager.activeNetwork
			val capabilities = connectivityManager.getNetworkCapabilities(network)
			(capabilities?.hasTransport(
				NetworkCapabilities.TRANSPORT_WIFI
			) ?: false) || (capabilities?.hasTransport(
				NetworkCapabilities.TRANSPORT_CELLULAR
			) ?: false)
		} else {
			connectivityManager.activeNetworkInfo?.let {
				it.type == ConnectivityManager.TYPE_WIFI || it.type == ConnectivityManager.TYPE_MOBILE
			} ?: false
		}

		if (!hasNetwork) {
			throw NoNetworkException()
		}

		// Check for internet reachability
		val hasInternet = try {
			// Below API 23, reachability means a TCP connect that succeeds within 1500 ms. A
			// refusal or timeout throws and becomes false in the catch below.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				// Legacy check: simple socket connection to Google DNS
				val socket = Socket()
				val address = InetSocketAddress("8.8.8.8", 53) // Google DNS
				socket.connect(address, 1500) // 1.5-second timeout
				socket.close()
				true
			} else {
				// Modern check
				val manager =
					context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				val network = manager.activeNetwork
				// The validated capability is set by the system once it has confirmed this network
				// reaches the internet.
				val capabilities = manager.getNetworkCapabilities(network)
				// Use validated flag
				capabilities?.hasCapability(
					NetworkCapabilities.NET_CAPABILITY_VALIDATED
				) ?: false
			}
		} catch (e: Exception) {
			// Any exception during either check is treated as no internet.
			e.printStackTrace()
			false
		}

		if (!hasInternet) {
			throw NoInternetException()
		}

		// Proceed with the original request if checks pass
		return chain.proceed(chain.request())
	}
}
