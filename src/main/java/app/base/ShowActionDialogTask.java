/*
 * Shows or refreshes the host activity's question dialog, kept in host.tipDialog. If there is no
 * dialog yet, or the stored one is not showing, a new QuestionDialog is built from title, msg and
 * action. It is stored on the host, centred at content size and shown. A dialog already on screen
 * is reused: only its title and message text change, and the action passed here is not applied to
 * it.
 */
package app.base;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.binding.FourTextBindingBase;
import app.ui.sheet.ConfirmDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShowActionDialogTask implements Runnable
{
    public final BaseActivity host;
    public final String title;
    public final String msg;
    public final Function0 action;

    public ShowActionDialogTask(BaseActivity host, String title, String msg, Function0 action)
    {
        this.host = host;
        this.title = title;
        this.msg = msg;
        this.action = action;
    }

    @Override
    public final void run()
    {
        // The first call creates the dialog, and host.tipDialog then stays set, so later calls
        // reach the showing check below.
        if (host.tipDialog == null) {
            BaseActivity.QuestionDialog questionDialog = new BaseActivity.QuestionDialog(host, title, msg, action);
            host.tipDialog = questionDialog;
            Window window = questionDialog.getWindow();
            // Without a window the dialog is stored but never shown, so the next run finds it not
            // showing and builds another.
            if (window == null) {
                return;
            }
            // The dialog is centred and sized to its content.
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            questionDialog.show();
            return;
        }
        // Updating in place keeps a single dialog on screen rather than opening a second one over
        // it.
        if (host.tipDialog.isShowing()) {
            ConfirmDialog confirmDialog = host.tipDialog;
            Intrinsics.checkNotNull(confirmDialog);
            FourTextBindingBase fourTextBindingBase = confirmDialog.binding;
            fourTextBindingBase.titleTv.setText(title);
            fourTextBindingBase.msgTv.setText(msg);
            // An empty or null title is hidden instead of leaving a blank row.
            fourTextBindingBase.titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return;
        }
        // A stored but dismissed dialog is replaced here, so this call's action takes effect.
        BaseActivity.QuestionDialog questionDialog = new BaseActivity.QuestionDialog(host, title, msg, action);
        host.tipDialog = questionDialog;
        Window window = questionDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        questionDialog.show();
    }
}
