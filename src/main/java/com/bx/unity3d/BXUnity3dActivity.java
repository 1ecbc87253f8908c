/*
 * Pay packs its arguments into a WpayMessage and posts it to mHandler. The handler builds the
 * BXPay instance on first use, applies any parsed devPrivate pairs and starts the payment. The
 * callback's result fields go back to Unity as one ';'-joined string. The bxpay and payCode fields
 * are written only inside the handler.
 */
package com.bx.unity3d;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bx.pay.BXPay;
import com.bx.pay.backinf.PayCallback;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class BXUnity3dActivity extends UnityPlayerActivity {

	/**
	 * Set to this activity in onCreate; being static, it is shared by every instance.
	 */
	static Context mContext = null;
	private BXPay bxpay;
	private String devPrivate;
	private String payCode = "0001";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
	}

	public void Pay(String payCode,String appId, String channelCode, String devPrivate) {
		// obtainMessage ties the message to mHandler, so sendToTarget queues it there; 1 is the
		// only what value handleMessage acts on.
		Message msg = mHandler.obtainMessage();
		msg.what = 1;

		WpayMessage wpay = new WpayMessage();
		wpay.payCode = payCode;
		wpay.appId = appId;
		wpay.channelCode = channelCode;
		wpay.devPrivate = devPrivate;
		
		msg.obj = wpay;
		msg.sendToTarget();
	}

	/** Handler message */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				WpayMessage wpayMsg = (WpayMessage) msg.obj;
				payCode = wpayMsg.payCode;
				// bxpay is built once, so appId and channelCode from later calls are ignored; a
				// null or empty value in either selects the one-argument constructor.
				if (bxpay == null) {
					 if (wpayMsg.appId == null || "".equals(wpayMsg.appId) || wpayMsg.channelCode == null || "".equals(wpayMsg.channelCode)) {
						 	bxpay = new BXPay(BXUnity3dActivity.this);
					} else {
						 	bxpay = new BXPay(BXUnity3dActivity.this, wpayMsg.appId, wpayMsg.channelCode);
					}
				}

				// devPrivate is "key:value" pairs separated by ';'
				if (wpayMsg.devPrivate!= null && !"".equals(wpayMsg.devPrivate)) {
					HashMap<String, String> devPrivate = new HashMap<String, String>();
					String []devPrivates = wpayMsg.devPrivate.split(";");
					for (String dev:devPrivates) {
						if (dev == null || "".equals(dev)) {
							continue;
						}
						String []devs = dev.split(":");
						// Pieces without exactly one ':' are dropped, e.g. "a:1;b;c:2:3" yields
						// only {a=1}.
						if (devs.length == 2) {
							devPrivate.put(devs[0], devs[1]);
						}
					}
					if (devPrivate.size() > 0) {
						bxpay.setDevPrivate(devPrivate);
					}
				}
			
				bxpay.pay(payCode, new PayCallback() {
					
					@Override
					public void pay(Map resultInfo) {
						String result = (String) resultInfo.get("result");
						String payType = (String) resultInfo.get("payType");
						String payCode = (String) resultInfo.get("payCode");
						String price = (String) resultInfo.get("price");
						String logCode = (String) resultInfo.get("logCode");
						String showMsg = (String) resultInfo.get("showMsg");
						
						// Concatenation turns a missing value into the text "null", so the
						// receiver always gets six fields unless a value itself contains ';'.
						UnityPlayer.UnitySendMessage("Main Camera", "resultMessgae", result+";"+payType+";"+payCode+";"+price+";"+logCode+";"+showMsg);
					}
				});
			}
		}
	};

}
