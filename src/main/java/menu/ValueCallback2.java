/*
 * Event callback that carries an index and a value, built either from a ChannelHolder or from a
 * DownloadInfo. onEvent treats the value as a ChannelHolder and passes the index to the
 * ChannelSink it receives.
 */
package menu;

import app.ads.Callback;
import app.ads.Channel;
import app.ads.ChannelHolder;
import app.ads.ChannelSink;
import app.ads.Constants;
import app.db.migrations.DownloadInfo;

public final class ValueCallback2 implements Callback {
    public final int index;
    /**
     * Holds a ChannelHolder or a DownloadInfo, depending on which constructor ran.
     */
    public final Object value;

    public ValueCallback2(ChannelHolder channelHolder, int index) {
        this.value = channelHolder;
        this.index = index;
    }

    @Override
    public final void onEvent(Object obj) {
        // The cast needs the ChannelHolder constructor to have been used; an instance built with a
        // DownloadInfo throws ClassCastException here.
        ChannelHolder channelHolder = (ChannelHolder) this.value;
        int index = this.index;
        ChannelSink channelSink = (ChannelSink) obj;
        int flag = Constants.FLAG;
        Channel channel = channelHolder.channel;
        channelSink.update(index);
    }

    public ValueCallback2(int index, DownloadInfo downloadInfo) {
        this.index = index;
        this.value = downloadInfo;
    }
}
