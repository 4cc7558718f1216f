/*
 * Pull-to-refresh header that replaces its last-update text with a string from the supplied
 * getUpdateTime function.
 */
package com.sydeBex.meteoScope.view.utils.view

import android.content.Context
import android.widget.TextView

import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class CustomClassicsHeader(context: Context, val getUpdateTime: ()-> String) : ClassicsHeader(context) {

    /**
     * Refreshes the text only after a successful refresh, so a failed one keeps the earlier time.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if (success) {
            mLastUpdateText?.text = getUpdateTime.invoke()
        }
        return super.onFinish(layout, success)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Also refreshes the text when the header resets to idle or starts a pull.
        if (newState == RefreshState.None || newState == RefreshState.PullDownToRefresh) {
            mLastUpdateText?.text = getUpdateTime.invoke()
        }
        super.onStateChanged(refreshLayout, oldState, newState)
    }
}
