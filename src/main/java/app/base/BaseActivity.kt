/*
 * Common base of the app's screens. onCreate runs initViews and then wires the title bar. Between
 * onResume and onPause the screen listens on the default EventBus and shows or hides the
 * not-connected banner. Each dialog helper posts its work with runOnUiThread, so background
 * callbacks can call it directly.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.TitleBarBinding
import app.ui.sheet.AlertDialogWrapper
import app.ui.sheet.ConfirmDialog
import app.ui.sheet.TimedDialogWrapper
import ble.lock.LockChannel
import event.LockConnectionEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the app's screens: the title bar (its back image runs goBack), the lock-connection
 * banner, and the shared dialogs: the wait dialog (dialog), the question dialog (tipDialog) and
 * the message dialog (progressDialog).
 */
abstract class BaseActivity : AppCompatActivity() {
    @JvmField var dialog: TimedDialogWrapper? = null
    @JvmField var tipDialog: ConfirmDialog? = null
    @JvmField var progressDialog: AlertDialogWrapper? = null
    /**
     * True from onPause until the next onResume.
     */
    @JvmField var paused = false

    /** Builds the screen; called from onCreate. */
    abstract fun initViews()

    /** The title bar's back action. */
    abstract fun goBack()

    abstract fun getTitleText(): CharSequence?

    abstract fun getTitleBarBinding(): TitleBarBinding?

    /** The view that tells the lock is not connected, or null. */
    abstract fun getBannerView(): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews runs before getTitleBarBinding is asked, so a subclass can create its binding
        // there and the title bar setup below will find it.
        initViews()
        getTitleBarBinding()?.let {
            it.titleTv.text = getTitleText()
            it.backImg.setOnClickListener { goBack() }
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // This is paired with the unregister in onPause. EventBus throws when an already
        // registered subscriber registers again, so the two calls must stay balanced.
        EventBus.getDefault().register(this)
        // Connection events sent while the screen was paused were missed, so the banner follows
        // the lock channel's current state. A null instance or a non-true flag shows the banner.
        if (LockChannel.instance?.authenticated == true) hideBanner() else showBanner()
    }

    override fun onPause() {
        super.onPause()
        paused = true
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLockConnection(event: LockConnectionEvent) {
        if (event.connected) hideBanner() else showBanner()
    }

    /** The lock is not connected. */
    open fun showBanner() {
        getBannerView()?.visibility = View.VISIBLE
    }

    /** The lock is connected. */
    open fun hideBanner() {
        getBannerView()?.visibility = View.GONE
    }

    /** The wait dialog; with autoDismiss it closes itself after 5 s. */
    fun showToast(msg: String?, autoDismiss: Boolean) {
        runOnUiThread(ShowTipDialogTask(this, msg ?: "", autoDismiss))
    }

    fun dismissDialog() {
        runOnUiThread { dialog?.dismiss() }
    }

    fun dismissProgressDialog() {
        runOnUiThread { progressDialog?.dismiss() }
    }

    @JvmOverloads
    fun showMessageDialog(msg: String?, title: String? = null, action: (() -> Unit)? = null) {
        // Null title and msg become empty strings and a null action becomes NoOpAction.INSTANCE,
        // so the task always receives non-null values.
        runOnUiThread(ShowProgressDialogTask(this, title ?: "", msg ?: "", action ?: NoOpAction.INSTANCE))
    }

    @JvmOverloads
    fun showMessageDialogWithDefaults(msg: String?, title: String? = null, action: (() -> Unit)? = null) {
        // This only forwards to showMessageDialog. @JvmOverloads lets Java callers pass just the
        // message, as the code-request callbacks do.
        showMessageDialog(msg, title, action)
    }

    /** A question with OK and cancel; OK runs action. */
    fun showActionDialog(msg: String?, title: String?, action: () -> Unit) {
        runOnUiThread(ShowActionDialogTask(this, title ?: "", msg ?: "", action))
    }

    class QuestionDialog(host: BaseActivity, title: String, msg: String, action: () -> Unit) : ConfirmDialog(host, title, msg, action)

    class MessageDialog(host: BaseActivity, title: String, msg: String, action: () -> Unit) : AlertDialogWrapper(host, title, msg, action)

    companion object {
        /** A mainland mobile number: 11 digits starting with 1. */
        @JvmStatic
        fun isValidPhone(phone: String?): Boolean = phone != null && Regex("1\\d{10}").matches(phone)
    }
}
