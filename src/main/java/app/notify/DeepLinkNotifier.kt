/*
 * Builds and posts one notification whose tap opens HostActivity at the home destination of the
 * navigation graph, carrying the incoming extras. The extras produce a request code and a
 * PendingIntent over a rebuilt task stack. On Android O and later a channel is also created. The
 * NotificationCompat builder then gets the title, text and sound. When a large icon URI is given,
 * Glide loads it synchronously, a picture style replaces the text style, and the Glide target is
 * cleared after posting.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget

object DeepLinkNotifier {

    /**
     * Picked once at object initialisation from 0 to 1000 inclusive; showNotification uses its
     * notificationID parameter instead.
     */
    @JvmField
    var notificationId = (0..1000).random()

    fun showNotification(
        context: Context,
        extras: Bundle,
        title: String?,
        message: String?,
        notificationID: Int,
        largeIconUrl: Uri?
    ) {

        // The extras Bundle is changed in place. The added key also reaches the navigation
        // arguments and the hash below.
        if (extras.getString("branch") != null) {
            extras.putBoolean("branch_force_new_session", true)
        }
        val builder = NavDeepLinkBuilder(context)
        builder.setGraph(R.xml.navigation)
        val componentName = ComponentName(context, HostActivity::class.java)
        builder.setComponentName(componentName)
        builder.setDestination(R.id.homeFragment)

        builder.setArguments(extras)

        // Folds each extra's hashCode into a 31-based hash in keySet order, with null values
        // counting as 0. For example, values hashing to 5 then 7 give 5*31+7 = 162. Overflow wraps
        // silently.
        var deepLinkInterestHashCode = 0
        extras.keySet().forEach { key->
            val value = extras.get(key)
            deepLinkInterestHashCode = deepLinkInterestHashCode * 31 + (value?.hashCode() ?: 0)
        }

        // fixed offset added to the hash of the extras
        val requestCode = deepLinkInterestHashCode * 31 + 2131362646

        val taskStackBuilder = builder.createTaskStackBuilder()
        // From Android S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there.
        val flags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }
            else -> {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }
        // Guards the intents[0] access below.
        if (taskStackBuilder.intentCount == 0) {
            throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
        }
        val intents = taskStackBuilder.intents
        // Only a copy of the first intent gets the flags. CLEAR_TASK drops any existing task so
        // the back stack is rebuilt from these intents.
        // The extras go on the intent itself too, where HostActivity reads a notification's
        // redirectionType / type, as it does for the extras the splash hands on.
        intents[0] = Intent(intents[0]).putExtras(extras).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        )
        // Equal extras give an equal request code, so FLAG_UPDATE_CURRENT updates the earlier
        // PendingIntent instead of creating another. The !! throws if the platform returns null.
        val pendingIntent: PendingIntent = PendingIntent.getActivities(
            context, requestCode, intents, flags, null
        )!!

        // Importance only feeds the channel below, which is created only from Android O.
        val importance =  when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> NotificationManager.IMPORTANCE_HIGH
            else -> NotificationManager.IMPORTANCE_DEFAULT
        }

        // Runs on every call; creating a channel whose id already exists updates its name and
        // description rather than adding a second channel.
        val channelId = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val channel = NotificationChannel("AirLiftExpress", "Airlift Express", importance)
                    .apply { description = "Airlift Express" }
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
                channel.id
            }
            else -> {
                ""
            }
        }


        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder  = NotificationCompat.Builder(context, channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_ot_bar)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentText(message)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(message)
        notificationBuilder.setStyle(bigTextStyle)
        // Priority 0 is PRIORITY_DEFAULT, which devices below O use in place of channel
        // importance.
        notificationBuilder.setPriority(0)
        notificationBuilder.setContentIntent(pendingIntent)

        var iconTarget: FutureTarget<Bitmap>? = null
        // Both the URI and its path must be non-null before a load is attempted.
        if (largeIconUrl != null && largeIconUrl.path != null){

            try {
                val requestManager = Glide.with(context)
                val requestBuilder = requestManager
                    .asBitmap()
                    .load(largeIconUrl.toString())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                val futureTarget = requestBuilder.submit()
                iconTarget = futureTarget
                // get() blocks the calling thread until the bitmap is ready. Any load failure
                // lands in the catch, and the text style stays.
                val bitmap = futureTarget.get()

                notificationBuilder.setLargeIcon(bitmap)
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(bitmap)
                // A null big large icon hides the large icon in the expanded view, so the picture
                // is not shown twice.
                bigPictureStyle.bigLargeIcon(null as Bitmap?)
                // Replaces the BigTextStyle set earlier.
                notificationBuilder.setStyle(bigPictureStyle)

            } catch (exception: Exception){
                // the notification is shown without the large icon
            }
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationID, notificationBuilder.build())
        // The target is cleared only after notify has used the bitmap. Nothing is cleared when no
        // load was attempted.
        iconTarget?.let { Glide.with(context).clear(it) }
    }
}
