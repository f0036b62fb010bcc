/*
 * Last device read before registration: the version bytes are decoded as UTF-8 text onto the
 * request, which then goes to the server through AddBlueLockTask.
 */
package com.obtenor.brimelix.lockorg;

import ble.lock.LockChannel;

import com.obtenor.obble_sdk.serverifyouwant.bean.AddBlueLockReq;

import kotlin.text.Charsets;

public final class VersionReadCallback implements LockChannel.VersionCallback {
    public final AddBlueLockReq req;
    public final AddBrimeLixStreamAct act;
    public VersionReadCallback(AddBrimeLixStreamAct brimeLixStreamAct, AddBlueLockReq lockReq) {
        this.req=lockReq;
        this.act=brimeLixStreamAct;
    }

    @Override
    public final void onVersionFailed(int errorCode) {
        act.dismissDialog();
        act.showError("读版本号onErr" + LockChannel.describeError(errorCode));
    }

    @Override
    public final void onVersionReceived(byte[] version) {
        // Unlike the failure path, this path dismisses no dialog here, because AddBlueLockTask
        // dismisses it on either server outcome.
        req.deviceVersion = new String(version, Charsets.UTF_8);

        AddBlueLockTask addBlueLockTask = new AddBlueLockTask(this.act, req);

        this.act.showToast("",false);
        addBlueLockTask.request();
    }
}
