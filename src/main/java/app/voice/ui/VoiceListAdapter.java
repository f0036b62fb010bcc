/*
 * VoiceAdapter for the voice pack screen that also keeps the VoiceShowSetAct it was built with;
 * the voice list goes straight to the superclass.
 */
package app.voice.ui;

import com.obtenor.brimelix.vioce.VoiceShowSetAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LockVoice;

import java.util.ArrayList;

import app.adapter.VoiceAdapter;

public final class VoiceListAdapter extends VoiceAdapter {
    public final VoiceShowSetAct activity;

    public VoiceListAdapter(VoiceShowSetAct voiceShowSetAct, ArrayList<LockVoice> voices) {
        super(voiceShowSetAct, voices);
        this.activity = voiceShowSetAct;
    }
}
