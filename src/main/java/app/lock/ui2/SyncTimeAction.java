package app.lock.ui2;

import org.greenrobot.eventbus.EventBus;
import settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * SyncTimeAction(同步时间动作)
 *
 */
public final class SyncTimeAction extends Lambda implements Function0
{
    /**
     * The class has no fields, so this one shared instance can serve every caller.
     */
    public static final SyncTimeAction INSTANCE = new SyncTimeAction();

    /*==============================================================================*
     ****************************************构造方法****************************************
     *==============================================================================*/

    public SyncTimeAction() {
        super(0);
    }

    /*==============================================================================*
     ****************************************重写方法****************************************
     *==============================================================================*/

    /**
     * 调用
     * @return 返回对象类型
     */
    @Override
    public final Object invoke()
    {
        // Settings are applied afresh on every call, and the same b4.e_2.a value is always
        // returned.
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
