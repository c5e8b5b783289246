/*
 * Base handler for file write, rename and check commands, which run only while the process holds a
 * required permission. execute gets one permission name from SecureDispatcher and checks it for
 * the current pid and uid, using the Context from ContextProvider. If the permission is denied or
 * the check throws, it returns null. Otherwise it casts obj to an Object array and sends 196609 to
 * writeFile, 196610 to renameFile and 196611 to checkFile; other codes go to the base handler.
 */
package ms.bd.o.devinfo;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;

import app.util.AppUtils;

public abstract class FileMonitor extends HandlerRegistry.Handler {

    public abstract Object[] checkFile(String str, String str2, String str3);

    public abstract Object[] renameFile(String str, String str2, String str3);

    public abstract Object[] writeFile(String str, byte[] bArr, String str2, String str3);

    /**
     * A null stream is ignored, and close failures never propagate to the caller.
     */
    public void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException unused) {
                String str = (String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]);
            }
        }
    }

    public void closeQuietly(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException unused) {
                String str = (String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]);
            }
        }
    }

    @Override
    public Object execute(int i, int i2, long j, String str, Object obj) throws PackageManager.NameNotFoundException, IOException, ClassNotFoundException, JSONException {
        boolean z;
        String[] strArr = {(String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0])};
        // every listed permission must be granted before any file operation runs
        try {
            Context context = ContextProvider.getInstance().getContext();
            int i3 = 0;
            while (true) {
                // The bound 1 matches the one-element permission array. Any result other than 0
                // (PERMISSION_GRANTED) ends the loop with denial.
                if (i3 >= 1) {
                    z = true;
                    break;
                } else if (context.checkPermission(strArr[i3], android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                    z = false;
                    break;
                } else {
                    i3++;
                }
            }
        } catch (Throwable unused) {
            z = false;
        }
        if (!z) {
            return null;
        }
        if (i == 196609) {
            Object[] objArr = (Object[]) obj;
            // The expected layout is a byte array followed by two strings. A different layout
            // surfaces as ClassCastException or ArrayIndexOutOfBoundsException.
            return writeFile(str, (byte[]) objArr[0], (String) objArr[1], (String) objArr[2]);
        } else if (i == 196610) {
            Object[] objArr2 = (Object[]) obj;
            return renameFile(str, (String) objArr2[0], (String) objArr2[1]);
        } else if (i != 196611) {
            return super.execute(i, i2, j, str, obj);
        } else {
            Object[] objArr3 = (Object[]) obj;
            return checkFile(str, (String) objArr3[0], (String) objArr3[1]);
        }
    }
}
