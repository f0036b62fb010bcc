/*
 * Shows or refreshes the host activity's message dialog, kept in host.progressDialog. If there is
 * no dialog, or the stored one is not showing, a new MessageDialog is built from title, msg and
 * action. It is stored on the host, centred, sized to its content and shown. A dialog already on
 * screen only gets its title and message text replaced, and the action passed here is not applied
 * to it.
 */
package app.base;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.binding.AbstractThreeTextBinding;
import app.ui.sheet.AlertDialogWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressDialogTask implements Runnable
{
    public final BaseActivity host;
    public final String title;
    public final String msg;
    public final Function0 action;

    public ShowProgressDialogTask(BaseActivity host, String title, String msg, Function0 action)
    {
        this.host = host;
        this.title = title;
        this.msg = msg;
        this.action = action;
    }

    @Override
    public final void run()
    {
        // The first call creates the dialog; afterwards the field stays non-null and the showing
        // check decides.
        if (host.progressDialog == null) {
            BaseActivity.MessageDialog messageDialog = new BaseActivity.MessageDialog(host, title, msg, action);
            host.progressDialog = messageDialog;
            Window window = messageDialog.getWindow();
            // Without a window the dialog is stored but not shown, so the next run treats it as
            // dismissed and builds a new one.
            if (window == null) {
                return;
            }
            // The dialog is centred and sized to its content.
            window.setGravity(Gravity.CENTER);
            // Zeroed decor padding lets the wrapped size come from the content alone.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            messageDialog.show();
            return;
        }
        // Reusing the visible dialog avoids stacking a second one over it.
        if (host.progressDialog.isShowing()) {
            AlertDialogWrapper alertDialogWrapper = host.progressDialog;
            Intrinsics.checkNotNull(alertDialogWrapper);
            AbstractThreeTextBinding abstractThreeTextBinding = alertDialogWrapper.binding;
            // titleTv holds the title and msgTv the message; an empty title is hidden.
            abstractThreeTextBinding.titleTv.setText(title);
            abstractThreeTextBinding.msgTv.setText(msg);
            abstractThreeTextBinding.titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return;
        }
        // A stored but dismissed dialog is replaced, so the new action is the one attached.
        BaseActivity.MessageDialog messageDialog = new BaseActivity.MessageDialog(host, title, msg, action);
        host.progressDialog = messageDialog;
        Window window = messageDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        messageDialog.show();
    }
}
