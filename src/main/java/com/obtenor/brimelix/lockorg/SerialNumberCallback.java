/*
 * Handles the lock's serial-number reply in the add-lock chain. The bytes become a hex string that
 * is kept on both the request and the activity. The version read then starts with a
 * VersionReadCallback that shares the same request.
 */
package com.obtenor.brimelix.lockorg;

import ble.lock.LockChannel;

import com.obtenor.obble_sdk.serverifyouwant.bean.AddBlueLockReq;

import logging.Logger;

import util.ByteStringUtil;

public final class SerialNumberCallback implements LockChannel.SerialCallback {
    public final AddBrimeLixStreamAct act;
    public final AddBlueLockReq req;

    public SerialNumberCallback(AddBrimeLixStreamAct stream, AddBlueLockReq lockReq) {
        act = stream;
        req = lockReq;
    }

    @Override
    public final void onSerialFailed(int errorCode) {
        act.dismissDialog();
        act.showError("读序列号onErr" + LockChannel.describeError(errorCode));
    }

    @Override
    public final void onSerialReceived(byte[] data) {
        act.dismissDialog();
        Logger.info(act.logTag, "读序列号onSuc: ");
        String serial = ByteStringUtil.toHexString(data);
        req.deviceSerialId = serial;
        act.deviceSerialId = serial;
        LockChannel channel = LockChannel.instance;
        // Without a channel instance the chain ends here, and no server request is made.
        if (channel != null) {
            channel.readVersion(new VersionReadCallback(act, req));
        }
    }
}
