package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

/**
 * Does what ARouter's Gradle auto-register plugin injects into LogisticsCenter.loadRouterMap():
 * fills the (package-private) Warehouse with the generated route indexes. Call before ARouter.init().
 */
public final class RouteRegistrar {
    private RouteRegistrar() {}

    public static void register(IRouteRoot root) { root.loadInto(Warehouse.groupsIndex); }

    public static void register(IProviderGroup providers) { providers.loadInto(Warehouse.providersIndex); }
}
