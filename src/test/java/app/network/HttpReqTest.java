package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obtenor.obble_sdk.serverifyouwant.bean.ListBlueLockRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndPasswordReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndPasswordRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.RegisterByPhoneReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.SendPhoneVerifyCodeReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.LoginByPhoneAndPassword;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.RegisterByPhone;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.SendPhoneVerifyCode;
import com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg.ListBlueLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cloud.CloudStub;
import util.ByteStringUtil;

/** The request classes against the cloud stand-in: GET and POST out, replies parsed back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpReqTest {
    final CloudStub cloud = new CloudStub();
    final AtomicReference<Object> reply = new AtomicReference<>();

    @Before
    public void startCloud() throws Exception {
        ApiRequest.baseUrl = cloud.start();
        ApiRequest.Authorization = null;
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    Object awaitReply() throws InterruptedException {
        for (int i = 0; i < 500 && reply.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.getAndSet(null);
    }

    @Test
    public void registerBySmsCodeThenListLocks() throws Exception {
        SendPhoneVerifyCodeReq codeReq = new SendPhoneVerifyCodeReq();
        codeReq.phone = "13800000001";
        new SendPhoneVerifyCode(codeReq) {
            @Override
            public void onSuc() {
                reply.set("sent");
            }
        }.request();
        assertEquals("sent", awaitReply());

        RegisterByPhoneReq req = new RegisterByPhoneReq();
        req.phone = "13800000001";
        req.password = ByteStringUtil.encodePassword("abc12345");
        req.verifyCode = cloud.lastSmsCode("13800000001");
        new RegisterByPhone(req) {
            @Override
            public void onSuc(LoginByPhoneAndPasswordRsp rsp) {
                reply.set(rsp);
            }
        }.request();
        LoginByPhoneAndPasswordRsp login = (LoginByPhoneAndPasswordRsp) awaitReply();
        assertEquals("13800000001", login.userInfo.phone);
        assertFalse(login.token.isEmpty());

        ApiRequest.Authorization = login.token;
        cloud.seedLock("13800000001", "SN0001", "ffff01", "0001");
        new ListBlueLock(null) {
            @Override
            public void onSuc(ListBlueLockRsp rsp) {
                reply.set(rsp);
            }
        }.request();
        ListBlueLockRsp locks = (ListBlueLockRsp) awaitReply();
        assertEquals("SN0001", locks.result.get(0).deviceSerialId);
        assertEquals("root", locks.result.get(0).userRole);
    }

    @Test
    public void refusedLoginReachesHandleFailWithTheServersMessage() throws Exception {
        cloud.seedAccount("13800000002", "abc12345");
        LoginByPhoneAndPasswordReq req = new LoginByPhoneAndPasswordReq();
        req.phone = "13800000002";
        req.password = ByteStringUtil.encodePassword("wrong-pwd");
        new LoginByPhoneAndPassword(req) {
            @Override
            public void onSuc(LoginByPhoneAndPasswordRsp rsp) {
                reply.set(rsp);
            }

            @Override
            public void handleFail(String errMsg) {
                reply.set(errMsg);
            }
        }.request();
        assertEquals("账号或密码错误", awaitReply());
    }
}
