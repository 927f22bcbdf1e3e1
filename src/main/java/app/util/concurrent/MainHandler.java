/*
 * Handler subclass bound to the given looper, optionally with a callback; each constructor also
 * calls Looper.getMainLooper and ignores the result.
 */
package app.util.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.r0_2;

public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, r0_2 callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
