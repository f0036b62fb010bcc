package com.obtenor.brimelix.account;

import android.app.Dialog;

import com.example.cat_eyes_lock.Phone;

import org.junit.After;
import org.junit.Before;

import app.network.ApiRequest;
import app.ui.sheet.TimedDialogWrapper;
import cloud.CloudStub;

/** The app started on the phone with the cloud stand-in behind it, the privacy notice accepted. */
abstract class AccountScreens {
    final CloudStub cloud = new CloudStub();
    Phone phone;

    @Before
    public void startApp() throws Exception {
        System.setProperty(ApiRequest.BASE_URL_PROPERTY, cloud.start());
        phone = new Phone();
        phone.launch();
        phone.tap("ensure_btn");
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    /** Taps, then waits (up to 20 s) while the screen's wait dialog shows, as a user waits for a reply. */
    void tap(String target) {
        phone.tap(target);
        await();
    }

    void await() {
        for (int i = 0; i < 200 && waiting(); i++) {
            phone.settle(100);
        }
    }

    boolean waiting() {
        Dialog d = phone.dialog();
        return d instanceof TimedDialogWrapper && ((TimedDialogWrapper) d).host == phone.top();
    }

    void logIn(String number, String password) {
        phone.type("phone_edt", number);
        phone.type("pwd_edt", password);
        phone.tap("declaration_cb");
        tap("login_btn");
    }
}
