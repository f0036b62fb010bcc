package app.lock;

// Shared no-argument function object.
public final class SessionResetAction2 extends l4.d_2 implements k4.a_2 {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final SessionResetAction2 INSTANCE = new SessionResetAction2();

    public SessionResetAction2() {
        super(0);
    }

    @Override
    public final Object i() {
        a0.f_2.y(k5.c.b());
        return b4.e_2.a;
    }
}
