// Stand-in for the BX payment SDK's result callback.
package com.bx.pay.backinf;

import java.util.Map;

public interface PayCallback {
	void pay(Map resultInfo);
}
