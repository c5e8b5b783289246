// Stand-in for androidx.core.app.NotificationCompat: its Builder over android.app.Notification.Builder (setters, and the
// decompiled field form: channelId, contentTitle, contentIntent, contentView, progress*, notification = mNotification).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static class Builder {
        private final Notification.Builder builder;
        private int priority;
        public String channelId;
        public CharSequence contentTitle;
        public PendingIntent contentIntent;
        public RemoteViews contentView;
        public int progressMax;
        public int progress;
        public boolean progressIndeterminate;
        /** Icon, vibration, time and flags set on it directly are carried into the built notification. */
        public final Notification notification = new Notification();

        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs != null && cs.length() > 5 * 1024) {
                return cs.subSequence(0, 5 * 1024);
            }
            return cs;
        }

        public void applyDefaults() {
            notification.when = System.currentTimeMillis();
        }

        public void setFlag(int mask, boolean value) {
            if (value) {
                notification.flags |= mask;
            } else {
                notification.flags &= ~mask;
            }
        }

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setChannelId(String channelId) {
            builder.setChannelId(channelId);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            this.priority = priority;
            builder.setPriority(priority);
            return this;
        }

        public Builder setCustomContentView(RemoteViews views) {
            builder.setCustomContentView(views);
            return this;
        }

        public Builder setCustomBigContentView(RemoteViews views) {
            builder.setCustomBigContentView(views);
            return this;
        }

        public Builder setCustomHeadsUpContentView(RemoteViews views) {
            builder.setCustomHeadsUpContentView(views);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setVibrate(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setSound(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            // Unlike the library, titles and text are passed on without the 5120-character cut
            // that limitCharSequenceLength applies.
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /**
         * A field set here that is non-null or non-zero overrides the matching setter at build
         * time, whatever the call order. In the library the setter writes that same field, so the
         * later call wins.
         */
        @SuppressWarnings("deprecation")
        public Notification build() {
            if (notification.icon != 0) {
                builder.setSmallIcon(notification.icon);
            }
            if (channelId != null) {
                builder.setChannelId(channelId);
            }
            if (contentTitle != null) {
                builder.setContentTitle(contentTitle);
            }
            if (contentIntent != null) {
                builder.setContentIntent(contentIntent);
            }
            if (contentView != null) {
                builder.setCustomContentView(contentView);
            }
            if (progressMax != 0 || progressIndeterminate) {
                builder.setProgress(progressMax, progress, progressIndeterminate);
            }
            if (notification.vibrate != null) {
                builder.setVibrate(notification.vibrate);
            }
            if (notification.when != 0) {
                builder.setWhen(notification.when);
            }
            Notification built = builder.build();
            built.flags |= notification.flags;
            return built;
        }
    }
}
