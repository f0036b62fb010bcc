package app.base;

public final class NoOpAction extends l4.d_2 implements k4.a_2
{
    /**
     * Action that does nothing; share INSTANCE instead of allocating.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction()
    {
        super(0);
    }

    @Override
    public final Object i()
    {
        return b4.e_2.a;
    }
}
