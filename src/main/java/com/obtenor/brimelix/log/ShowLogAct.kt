/*
 * Shows a lock's logs page by page and syncs new log records from the lock over Bluetooth to the
 * server. On start it reads the lock profile from the intent and first asks for the system time.
 * TimeCallback stores the time it receives in currentTime and, if the lock channel is
 * authenticated, asks the lock for logs newer than a start time derived from lastUploadTime.
 * uploadLogs turns fetched LogEntry items into a save request stamped with currentTime. Each
 * resume reloads the page in pageNo through LoglistCallback, which passes the response to a
 * UiUpdateTask on the UI thread.
 */
package com.obtenor.brimelix.log

import account.ClickHandler
import account.UiUpdateTask
import app.log.ui.LogExpandableAdapter
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import ble.lock.LockChannel
import ble.lock.LogEntry
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.GetSysTimeReq
import com.obtenor.obble_sdk.serverifyouwant.bean.LogOfKeyToUpload
import com.obtenor.obble_sdk.serverifyouwant.bean.LoglistReq
import com.obtenor.obble_sdk.serverifyouwant.bean.LoglistRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.LogsaveReq
import com.obtenor.obble_sdk.serverifyouwant.featuer.log.Loglist
import app.binding.AbstractSyncLogBinding
import app.binding.TitleBarBinding
import logging.Logger
import app.lock.ui.LogFetchCallback
import app.lock.ui.LogSaveCallback
import app.base.ReconnectAction
import app.lock.ui.SysTimeSync
import app.network.PostJsonRequest
import util.ByteStringUtil

/**
 * 所有日志
 * 带有同步按钮
 */
class ShowLogAct:BaseActivity() {
    private lateinit var binding:AbstractSyncLogBinding
    lateinit var lock:DoorLockProfileRsp
    @JvmField var logAdapter:LogExpandableAdapter?=null
    /**
     * Copied into every LoglistReq, which always asks for 10 entries per page.
     */
    @JvmField var pageNo=1
    lateinit var view: View
    override fun initViews() {
        // The "lock" extra must be a DoorLockProfileRsp or this cast throws; its deviceSerialId
        // goes into every request made here.
        lock=intent.getSerializableExtra("lock")as DoorLockProfileRsp
        binding=DataBindingUtil.setContentView(this,R.layout.show_log_act)
        binding.syncTv.setOnClickListener(ClickHandler(10,this))
        //先要同步时间
        val req=GetSysTimeReq().apply {
            this.serialId=lock.deviceSerialId
        }
        SysTimeSync(req,this).request()
    }

    override fun getBannerView(): View {
       return binding.connectTipsTv
    }

    override fun getTitleBarBinding(): TitleBarBinding {
     return binding.topTitle
    }
    fun getBinding(): AbstractSyncLogBinding = binding
    /** A sync ended (uploaded or failed): its wait dialog goes. */
    fun onSyncFinished() = dismissDialog()

    override fun getTitleText()="全部日志"

    override fun goBack() {
        finish()
    }
    /**
     * Holds the creation time until TimeCallback.ok replaces it with the received time; uploadLogs
     * stamps its request with this value.
     */
    var currentTime=System.currentTimeMillis()
    fun loadLogs(){
        val req=LoglistReq().apply {
            this.deviceSerialId=lock.deviceSerialId
            this.pageNo=this@ShowLogAct.pageNo
            this.pageSize=10
        }

        val request:PostJsonRequest=LoglistCallback(req,this)
        // The wait shown here is closed by dismissDialog in both the success and failure branches
        // of LoglistCallback.
        showToast(null, false)
        request.request()
    }

    override fun onResume() {
        super.onResume()
        // Because the load runs on every resume, returning to this screen refreshes the current
        // page.
        loadLogs()
    }
    /**
     * In milliseconds; 0 means nothing has been uploaded yet and selects the default query start
     * in TimeCallback.ok.
     */
    @JvmField var lastUploadTime=0L//最后上传时间
    /**
     * 上传日志到服务器
     */
    fun uploadLogs(list:ArrayList<LogEntry>){
        val logUploadList=ArrayList<LogOfKeyToUpload>()
        list.forEach { entry->
            val key=LogOfKeyToUpload().apply {
                deviceSerialId=lock.deviceSerialId
                uploadTime=entry.time
                uploadType=entry.type
                // The raw entry bytes are sent as a hex string.
                uploadData= ByteStringUtil.toHexString(entry.data)
            }
            logUploadList.add(key)
        }
        val req= LogsaveReq().apply {
            this.logArray=logUploadList
            this.deviceSerialId=lock.deviceSerialId
            this.lastUploadTime=this@ShowLogAct.lastUploadTime
            // The time is truncated to whole seconds but kept in milliseconds, for example 1234567
            // becomes 1234000.
            this.uploadTime=(currentTime/1000)*1000
        }

        LogSaveCallback(req,this).request()

    }
    /**
     * Handles the time check before a sync; ok starts the Bluetooth log query, and every other
     * outcome only closes the wait and shows a dialog.
     */
    class TimeCallback(val activity:ShowLogAct):DoorLockProfileRsp.TimeCallBack{

        override fun not() {
            activity.dismissDialog()
            activity.showMessageDialog("不在有效时间段")
        }

        override fun ok(time: Long) {
            activity.run {
                dismissDialog()
                currentTime=time
                LockChannel.instance?.also {channel->
                    if(channel.authenticated){

                        runOnUiThread{showToast("", false)}
                        //上次上传时间加8小时后转为秒，没有上传过则用默认起始时间
                        val startTime : Long=
                                if(lastUploadTime!=0L){
                                    (lastUploadTime+(3600*8*1000))/1000+1
                                }
                                else{
                                    1672502400L+3600*8
                                }
                        // Example: with lastUploadTime=1000 ms the start is (1000+28800000)/1000+1
                        // = 28802 s. With no previous upload it is the fixed default plus 28800 s.
                        // The value is turned into 4 bytes for the command.
                        val startTimeBytes=ByteStringUtil.toBytes(4,startTime)
                        val list=ArrayList<LogEntry>()
                        Logger.debug("ShowLogAct","syncLog: 开始查询新日志时间"+ ByteStringUtil.toHexString(startTimeBytes))
                        this.showToast("", false)
                        // The callback that fills this list is assigned before the query is sent,
                        // so it is in place when the lock answers.
                        channel.logCountCallback = LogFetchCallback(this,list)
                        //查询新日志
                        var command= channel.command
                        // The first command byte is cleared before this query is written.
                        command[0]=0

                        LockChannel.log("查询新日志数")
                        // 发送数据
                        channel.send(channel.writeData(
                                3,false,command,startTimeBytes
                        ),channel.sendCharacteristic,channel.notifyCharacteristic,
                                2)
                    }else{
                        // A channel exists but has not authenticated yet, so nothing is sent.
                        showMessageDialog("请稍后重试","尚未准备好")
                    }
                } ?: run {
                    // There is no channel instance at all, so the user is offered a reconnect.
                    showActionDialog("要重新连接么？","未连接到门锁", ReconnectAction.INSTANCE)
                }
            }

        }
        override fun onProcess() {
            activity.showToast(null, false)
        }

        override fun fail(msg: String) {
            activity.dismissDialog()
            activity.showMessageDialog(msg)
        }
    }

    /**
     * Fetches one page of server logs; either outcome first closes the wait opened in loadLogs.
     */
    class LoglistCallback(req:LoglistReq,val activity:ShowLogAct):Loglist(req){
        override fun onSuc(loglistRsp: LoglistRsp) {
            activity.dismissDialog()

            activity.runOnUiThread(
                UiUpdateTask(4,activity,loglistRsp)
            )
        }

        override fun handleFail(errMsg: String) {
            activity.run {
                dismissDialog()

                    showMessageDialog(errMsg,"查询日志出错")
            }
        }
    }
}
