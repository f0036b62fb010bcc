package app.base;

import a0.Settings;

public final class OpenSettingsAction extends l4.d_2 implements k4.a_2
{
    /**
     * Stateless; share INSTANCE instead of creating new ones.
     */
    public static final OpenSettingsAction INSTANCE = new OpenSettingsAction();

    public OpenSettingsAction()
    {
        super(0);
    }

    @Override
    public final Object i()
    {
        Settings.y(k5.c.b());
        return b4.e_2.a;
    }
}
