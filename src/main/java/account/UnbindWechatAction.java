/*
 * A Function0 whose invoke calls act.showToast(null, false), sends an empty UnBindWechatReq
 * through an UnbindWechatCallback, and returns Unit.
 */
package account;

import com.obtenor.brimelix.account.AccountAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.UnBindWechatReq;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * 解绑微信：显示加载框并发送解绑请求
 */
public final class UnbindWechatAction extends Lambda implements Function0 {


    public final AccountAct act;

    public UnbindWechatAction(AccountAct act){
        super(0);
        this.act = act;
    }

    @Override
    public Object invoke(){
        UnBindWechatReq req = new UnBindWechatReq();
        UnbindWechatCallback callback = new UnbindWechatCallback(act, req);
        // The dialog is started before the request, so the callback's dismissDialog closes it.
        act.showToast(null, false);
        callback.request();
        return Unit.INSTANCE;
    }
}
