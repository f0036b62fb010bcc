package com.obtenor.brimelix.userorg

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.PeriodBinding
import app.user.ui.AgingTypeClickListener
import app.user.ui.AgingTypeLongTermClickListener
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp

/**
 * Lets the user pick an aging type and returns it to the caller under the "agingType" extra.
 */
class ChooseAgingTypeAct : BaseActivity() {

    private lateinit var binding: PeriodBinding

    override fun initViews() {
        val lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(this, R.layout.choose_aging_type_act)
        // belongTextView and foreverTextView pass the default type 0, and periodTextView and
        // weekCircleTextView pass 1. Each pair has one plain listener and one long-term listener.
        binding.belongTextView.setOnClickListener(AgingTypeClickListener(this, DEFAULT_AGING_TYPE))
        binding.foreverTextView.setOnClickListener(AgingTypeLongTermClickListener(this, DEFAULT_AGING_TYPE))
        binding.periodTextView.setOnClickListener(AgingTypeClickListener(this, 1))
        binding.weekCircleTextView.setOnClickListener(AgingTypeLongTermClickListener(this, 1))
    }

    override fun getTitleText() = "时效类型"

    override fun getBannerView(): View? {
        return null
    }

    override fun getTitleBarBinding() = binding.topTitleBinding

    override fun goBack() {
        // The caller still gets "agingType" set to the default, 0.
        setResult(RESULT_CANCELED, Intent().putExtra("agingType", DEFAULT_AGING_TYPE))
        finish()
    }

    fun finishWithAgingType(agingType: String) {
        // Only a picked value comes back with RESULT_OK.
        setResult(RESULT_OK, Intent().putExtra("agingType", agingType))
        finish()
    }

    companion object {
        const val DEFAULT_AGING_TYPE = 0
    }
}
