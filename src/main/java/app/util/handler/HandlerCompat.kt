package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerCompat {
    /** Wrapper around an async handler on the main looper, or null when it cannot be created */
    private val mainExecutor: Executor? = runCatching {
        AsyncHandlerWrapper(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Create handler with async message support, looked up by reflection
     *
     * @param looper Target looper
     */
    fun createHandler(looper: Looper): Handler {
        return when {
            // Android 9.0+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }

            else -> {
                try {
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.java
                        )
                        .newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
    }
}
