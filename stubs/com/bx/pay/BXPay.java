// Stand-in for the BX payment SDK, a billing service: every payment answers unpaid.
package com.bx.pay;

import android.content.Context;
import android.util.Log;

import com.bx.pay.backinf.PayCallback;

import java.util.HashMap;
import java.util.Map;

public class BXPay {

	public BXPay(Context context) {
		Log.i("BXPay", "built with context");
	}

	public BXPay(Context context, String appId, String channelCode) {
		Log.i("BXPay", "built with " + appId + ", " + channelCode);
	}

	public void setDevPrivate(Map<String, String> devPrivate) {
		Log.i("BXPay", "devPrivate " + devPrivate);
	}

	public void pay(String payCode, PayCallback callback) {
		Map<String, String> resultInfo = new HashMap<String, String>();
		resultInfo.put("result", "unpaid");
		resultInfo.put("payCode", payCode);
		resultInfo.put("showMsg", "not paid");
		callback.pay(resultInfo);
	}
}
