/*
 * Base for chain steps that run only when needed: execute saves the action, asks the hooks, then
 * either starts the step or skips it with finish(Integer.MAX_VALUE).
 */
package app.chain;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 条件分支节点抽象实现
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public abstract class ConditionalStep extends flow.AppConfig {

    @Override
    public final void execute(@NonNull flow.CaptureAction action) {
        this.action = action;
        // isCompleted runs before shouldStart, so it is called on every execute, even when the
        // condition is false.
        boolean completed = isCompleted(action);
        if (!(shouldStart(action) && !completed)) {
            finish(Integer.MAX_VALUE);
        } else {
            start(action);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 子类实现钩子方法
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 判断任务是否满足执行条件
     *
     * @return true 且任务未完成时执行 start()；否则跳过当前节点并调用 finish()
     */
    public abstract boolean shouldStart(@NonNull flow.CaptureAction action);

    /**
     * 检查任务是否已经完成
     */
    public abstract boolean isCompleted(@NonNull flow.CaptureAction action);

    /**
     * 启动任务
     */
    public abstract void start(@NonNull flow.CaptureAction action);
}
