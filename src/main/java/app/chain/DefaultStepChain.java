/*
 * Builds the root of the step chain: a DialogKeyListener over three steps in fixed order, which
 * getRootStep returns.
 */
package app.chain;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import flow.DialogKeyListener;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class DefaultStepChain extends flow.FunctionObserver {
    public final DialogKeyListener chain;

    public DefaultStepChain() {
        // 按顺序装配负责链节点
        flow.AppConfig[] steps = {
                new GiftAdapter(),
                new AllServicesHost(),
                new AppConfig()
        };
        chain = new DialogKeyListener(Arrays.asList(steps));
    }

    @Override
    @NonNull
    public final flow.AppConfig getRootStep() {
        // The same chain instance, built once in the constructor, is returned on every call.
        return chain;
    }
}
