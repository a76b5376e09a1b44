package com.zaltabex.module_host;

import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.rules.ExternalResource;

/** ARouter's static state outlives Robolectric's per-test Application: reset it so the next App can init it again. */
public class RouterReset extends ExternalResource {
    @Override protected void after() { ARouter.getInstance().destroy(); }
}
