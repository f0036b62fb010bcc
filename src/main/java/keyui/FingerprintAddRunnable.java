/*
 * A Runnable that updates AddFingerAct's tip text for one enrolment status byte. It touches a
 * TextView, so it must run on the UI thread, for example posted through runOnUiThread.
 */
package keyui;

import android.widget.TextView;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.keyorg.AddFingerAct;

/**
 * Fingerprint enrolment takes several presses. After each accepted press (status 1) the user is
 * told to lift the finger and press again; a failed press is already shown by AddCardAct.
 */
public final class FingerprintAddRunnable implements Runnable {

	public final byte status;

	public final AddFingerAct activity;

	public FingerprintAddRunnable(byte status, AddFingerAct activity){
		this.status = status;
		this.activity = activity;
	}

	@Override
	public final void run(){
		// Only status 1 changes the tip; any other status leaves the current text as it is.
		if(status == 1){
			// The view is looked up on every run, so the activity's current layout must contain
			// tips_tv.
			TextView tips = activity.findViewById(R.id.tips_tv);
			tips.setText("请抬起手指，再次按压");
		}
	}
}
