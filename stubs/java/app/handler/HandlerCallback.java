// Stand-in for the Handler.Callback type that the Play services base handler (app.ipc.CallbackHandler) takes.
package app.handler;

import android.os.Handler;

public interface HandlerCallback extends Handler.Callback {
}
