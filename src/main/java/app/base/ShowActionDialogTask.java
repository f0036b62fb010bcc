package app.base;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.binding.FourTextBindingBase;
import app.ui.sheet.ConfirmDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or updates the host's single tip dialog. A showing dialog only gets new texts and keeps
 * its first action; otherwise a new dialog replaces the field.
 */
public final class ShowActionDialogTask implements Runnable
{
    public final BaseActivity host;
    public final String title;
    public final String message;
    public final Function0 action;

    public ShowActionDialogTask(BaseActivity host, String title, String msg, Function0 action)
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
        if (host.tipDialog == null) {
            BaseActivity.QuestionDialog questionDialog = new BaseActivity.QuestionDialog(host, title, msg, action);
            host.tipDialog = questionDialog;
            Window window = questionDialog.getWindow();
            // host.tipDialog is already set, so the next run takes one of the other branches.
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
            questionDialog.show();
            return;
        }
        if (host.tipDialog.isShowing()) {
            ConfirmDialog confirmDialog = host.tipDialog;
            Intrinsics.checkNotNull(confirmDialog);
            FourTextBindingBase fourTextBindingBase = confirmDialog.binding;
            fourTextBindingBase.titleTv.setText(title);
            fourTextBindingBase.msgTv.setText(msg);
            // An empty or null title is hidden (8 is GONE) instead of leaving a blank row.
            fourTextBindingBase.titleTv.setVisibility(TextUtils.isEmpty(title) ? 8 : 0);
            return;
        }
        // A hidden earlier dialog is never reshown; a fresh one takes its place.
        BaseActivity.QuestionDialog questionDialog2 = new BaseActivity.QuestionDialog(host, title, msg, action);
        host.tipDialog = questionDialog2;
        Window window2 = questionDialog2.getWindow();
        if (window2 == null) {
            return;
        }
        window2.setGravity(17);
        window2.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes2 = window2.getAttributes();
        attributes2.width = -2;
        attributes2.height = -2;
        window2.setAttributes(attributes2);
        questionDialog2.show();
    }
}
