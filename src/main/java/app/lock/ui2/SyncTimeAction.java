package app.lock.ui2;

import app.settings.Settings;

/**
 * SyncTimeAction(同步时间动作)
 *
 */
public final class SyncTimeAction extends l4.d_2 implements k4.a_2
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
    public final Object i()
    {
        // Settings are applied afresh on every call, and the same b4.e_2.a value is always
        // returned.
        Settings.apply(k5.c.b());
        return b4.e_2.a;
    }
}
