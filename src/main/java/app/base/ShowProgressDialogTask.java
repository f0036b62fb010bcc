package app.base;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.binding.AbstractThreeTextBinding;
import app.ui.sheet.AlertDialogWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same flow as the tip dialog, but uses host.progressDialog. A showing dialog only has its texts
 * swapped, and the action it was built with is kept.
 */
public final class ShowProgressDialogTask implements Runnable
{
    public final BaseActivity host;
    public final String title;
    public final String message;
    public final Function0 action;

    public ShowProgressDialogTask(BaseActivity host, String title, String msg, Function0 action)
    {
        this.host = host;
        this.title = title;
        this.message = msg;
        this.action = action;
    }

    @Override
    public final void run()
    {
        BaseActivity host = this.host;
        String title = this.title;
        String msg = this.message;
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(msg, "$msg");
        Intrinsics.checkNotNullParameter(action, "$action");
        if (host.progressDialog == null) {
            BaseActivity.LoginRedirectAction loginRedirectAction = new BaseActivity.LoginRedirectAction(host, title, msg, action);
            host.progressDialog = loginRedirectAction;
            Window window = loginRedirectAction.getWindow();
            // host.progressDialog is already assigned, so a later run updates or replaces it.
            if (window == null) {
                return;
            }
            // 17 is Gravity.CENTER and -2 is WRAP_CONTENT, so the dialog is centred and sized to
            // its content.
            window.setGravity(17);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -2;
            attributes.height = -2;
            window.setAttributes(attributes);
            loginRedirectAction.show();
            return;
        }
        if (host.progressDialog.isShowing()) {
            AlertDialogWrapper alertDialogWrapper = host.progressDialog;
            Intrinsics.checkNotNull(alertDialogWrapper);
            AbstractThreeTextBinding abstractThreeTextBinding = alertDialogWrapper.binding;
            // titleTv holds the title and msgTv the message; an empty title is hidden (8 is
            // GONE).
            abstractThreeTextBinding.titleTv.setText(title);
            abstractThreeTextBinding.msgTv.setText(msg);
            abstractThreeTextBinding.titleTv.setVisibility(TextUtils.isEmpty(title) ? 8 : 0);
            return;
        }
        // A dialog that exists but is hidden is replaced by a new instance, not reshown.
        BaseActivity.ReconnectAction reconnectAction = new BaseActivity.ReconnectAction(host, title, msg, action);
        host.progressDialog = reconnectAction;
        Window window2 = reconnectAction.getWindow();
        if (window2 == null) {
            return;
        }
        window2.setGravity(17);
        window2.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes2 = window2.getAttributes();
        attributes2.width = -2;
        attributes2.height = -2;
        window2.setAttributes(attributes2);
        reconnectAction.show();
    }
}
