/*
 * Wraps the log-off request as a zero-argument Kotlin function, so code that expects a Function0
 * can trigger it later for a LogOutAct.
 */
package com.obtenor.brimelix.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.LogoffReq;


import account.LogoffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Sends a log-off request on behalf of the given activity. */
public final class LogoffAction extends Lambda implements Function0 {
    public final LogOutAct activity;

    public LogoffAction(LogOutAct logOutAct) {
        super(0);
        this.activity = logOutAct;
    }

    @Override
    public final Object invoke() {
        LogOutAct logOutAct = this.activity;
        // getClass() acts as a null check: a null activity throws NullPointerException here,
        // before any request is built.
        logOutAct.getClass();
        LogoffReq logoffReq = new LogoffReq();
        new LogoffCallback(logOutAct, logoffReq).request();
        return Unit.INSTANCE;
    }
}
