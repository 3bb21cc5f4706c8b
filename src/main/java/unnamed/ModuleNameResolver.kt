/*
 * Finds the module name of a continuation's class through three reflected methods:
 * Class.getModule, Module.getDescriptor and ModuleDescriptor.name. They are resolved once and kept
 * in moduleInfoCache.
 */
package unnamed

import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.jvm.JvmField

/**
 * 通过反射获取续体类所属模块的名称，查找到的反射方法会被缓存。
 */
object ModuleNameResolver {
    @JvmField
    var moduleInfoCache: ModuleInfo? = null
    @JvmField
    val NO_MODULE_INFO = ModuleInfo(null, null, null)

    internal fun getModuleName(continuation: BaseContinuationImpl): String? {
        // The first call resolves and caches the methods; later calls reuse the cached methods or
        // the NO_MODULE_INFO marker.
        val moduleInfo = moduleInfoCache ?: resolveModuleInfo(continuation)
        // An identity match with the marker means the lookup failed, for example on a runtime
        // without java.lang.Module, so the result is null and no further reflection runs.
        if (moduleInfo === NO_MODULE_INFO) return null
        val module = moduleInfo.moduleMethod?.invoke(continuation::class.java) ?: return null
        // Classes in an unnamed module have no descriptor, so the chain ends with null at this
        // step.
        val descriptor = moduleInfo.descriptorMethod?.invoke(module) ?: return null
        return moduleInfo.nameMethod?.invoke(descriptor) as? String
    }
    /**
     * 查找模块相关的反射方法并写入缓存，失败时缓存 [NO_MODULE_INFO]
     */
    internal fun resolveModuleInfo(continuation: BaseContinuationImpl): ModuleInfo {
        return try {
            // 使用续体类的类加载器加载模块相关的类
            val moduleMethod = Class::class.java.getDeclaredMethod("getModule")
            val descriptorMethod = continuation::class.java.classLoader.loadClass("java.lang.Module").getDeclaredMethod("getDescriptor")
            val nameMethod = continuation::class.java.classLoader.loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name")
            ModuleInfo(moduleMethod, descriptorMethod, nameMethod).also { moduleInfoCache = it }
        } catch (e: Exception) {
            NO_MODULE_INFO.also { moduleInfoCache = it }
        }
    }

    class ModuleInfo(
        @JvmField val moduleMethod: Method?,
        @JvmField val descriptorMethod: Method?,
        @JvmField val nameMethod: Method?
    )
}
