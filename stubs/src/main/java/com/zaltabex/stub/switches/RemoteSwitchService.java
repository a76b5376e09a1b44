/*
 * Stand-in for the remote switch service, which answers the product switches at start. There is no
 * such server here: its answer is pay on, ads on and forced update off, stored where SwitchKeyUtils
 * reads them.
 */
package com.zaltabex.stub.switches;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

public class RemoteSwitchService {
    public static void fetch() {
        MmkvUtils.save(SwitchKeyUtils.KEY_PAY, true);
        MmkvUtils.save(SwitchKeyUtils.KEY_AD, true);
        MmkvUtils.save(SwitchKeyUtils.KEY_APP_UPDATE, false);
    }
}
