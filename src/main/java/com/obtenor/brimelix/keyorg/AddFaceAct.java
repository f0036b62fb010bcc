/*
 * Supplies the face variant of the add-credential screen: AddCardAct reads these overrides for the
 * title, card type 3, type name, icon and the hint that asks the user to come close to the lock.
 */
package com.obtenor.brimelix.keyorg;

import com.example.cat_eyes_lock.R;

public final class AddFaceAct extends AddCardAct {
    @Override
    public final CharSequence getTitleText() {
        return "添加人脸";
    }

    @Override
    public final byte getCardType() {
        return 3;
    }

    @Override
    public final String getTypeName() {
        return "face";
    }

    @Override
    public final int getImageResId() {
        return R.drawable.face_icon;
    }

    @Override
    public final String getHintText() {
        return "请靠近门锁人脸识别区域";
    }
}
