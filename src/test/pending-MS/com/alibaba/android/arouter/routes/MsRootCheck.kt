package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/** TEMPORARY (MS's own check until the lead's Root classes land; never to be moved). */
class `ARouter$$Root$$msCheck` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["scan"] = `ARouter$$Group$$scan`::class.java
        routes["groundlock"] = `ARouter$$Group$$groundlock`::class.java
    }
}
