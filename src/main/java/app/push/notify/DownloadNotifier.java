/*
 * Shows and refreshes a download-progress notification on the "default" channel. show must run
 * first: it registers the channel, stores the NotificationManager and a builder in the public
 * fields, and sets a broadcast PendingIntent of the given intent as the tap action. updateText and
 * updateProgress then change that shared builder, rebuild it and post it under the caller's id.
 * Repeated calls with the same id therefore replace a single notification. buildReceiverIntent
 * gives an intent aimed at MyBroadCastReceiver to pass into show.
 */
package app.push.notify;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.utils.receiver.MyBroadCastReceiver;

/**
 * 通知栏更新进度工具类
 */
public class DownloadNotifier {
    public static final String CHANNEL_ID = "default";//通道
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    public Notification notification;

    public void show(Activity activity, String title, String content, Intent intent) {
        createChannel(activity);
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(activity, CHANNEL_ID);


        // With request code 100 and FLAG_UPDATE_CURRENT, a later show with a matching intent
        // reuses this PendingIntent and replaces its extras.
        PendingIntent intent1 = PendingIntent.getBroadcast(activity, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher))
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS).setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true).setContentText(content)
                .setContentIntent(intent1)
                .setProgress(100, 0, false);//设置进度
        notification = builder.build();

    }

    public void updateText(int id, String title, String context) {
        builder.setContentTitle(title);
        builder.setContentText(context);
        notification = builder.build();
        notificationManager.notify(id, notification);
    }

    public void updateProgress(int id, int progress) {
        // progress is read as a percentage of a fixed maximum of 100. For example,
        // updateProgress(id, 40) shows 下载进度:40% with a 40% bar, and only exactly 100 switches the
        // title to the completion text.
        if (progress == 100) {
            builder.setContentTitle("下载完成,请到相册查看");
        }
        builder.setProgress(100, progress, false);//设置进度
        builder.setContentText("下载进度:" + progress + "%");
        notification = builder.build();
        notificationManager.notify(id, notification);
    }

    public Intent buildReceiverIntent(Activity activity) {
        return new Intent(activity, MyBroadCastReceiver.class);
    }

    public void createChannel(Context context) {
        // NotificationChannel exists only from API 26 (O). Below that nothing is registered and
        // the builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = CHANNEL_ID;
            String description = "default";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (null != notificationManager) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}
