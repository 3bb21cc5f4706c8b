package unnamed

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.net.JarURLConnection
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.push.PushHelper

/*
 * The application's start-up tasks (BaseApp adds them after AppContextInitTask). ARouter comes
 * first, since every service provider injects itself through it. For a user who agreed to the
 * privacy terms at an earlier start, Three to Nine run the SDK inits that the splash runs right
 * after the agreement on the first start.
 */

/**
 * ARouter, with its route tables registered the way the arouter-register build plugin does:
 * each ARouter$$Root$$, ARouter$$Providers$$ and ARouter$$Interceptors$$ class found in the
 * routes package goes to LogisticsCenter.register before init. Where the package can't be listed
 * (classes in a dex), nothing is registered and ARouter.init scans the dex itself.
 */
class InitTaskOne : BaseInitTask() {
    override fun run() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
            .apply { isAccessible = true }
        routeClassNames().forEach { register.invoke(null, it) }
        if (AppConfig.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(AppConfig.getApplication())
    }

    private fun routeClassNames(): Set<String> {
        val pkg = "com.alibaba.android.arouter.routes"
        val path = pkg.replace('.', '/')
        val prefixes = listOf("ARouter\$\$Root\$\$", "ARouter\$\$Providers\$\$", "ARouter\$\$Interceptors\$\$")
        val names = sortedSetOf<String>()
        val urls = InitTaskOne::class.java.classLoader?.getResources(path) ?: return names
        for (url in urls) when (url.protocol) {
            "file" -> File(url.toURI()).list()?.forEach { names += "$pkg.$it" }
            "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().asSequence()
                .map { it.name }
                .filter { it.startsWith("$path/") && it.indexOf('/', path.length + 1) < 0 }
                .forEach { names += it.replace('/', '.') }
        }
        return names.filter { it.endsWith(".class") }
            .map { it.removeSuffix(".class") }
            .filter { name -> prefixes.any { name.removePrefix("$pkg.").startsWith(it) } }
            .toSortedSet()
    }
}

/** Umeng's pre-init, which collects nothing and may run before the privacy agreement. */
class InitTaskTwo : BaseInitTask() {
    override fun run() {
        PushHelper.preInit(AppConfig.getContext())
    }
}

/**
 * Base of Three to Eight. For a user who has agreed, queues one SDK init on IdleTaskDispatcher;
 * InitTaskNine then starts it, so the inits run when the main thread is idle, as on the splash.
 */
abstract class AgreedInitTask(private val task: BaseTask) : BaseInitTask() {
    override fun getDependencies(): MutableList<Class<out BaseInitTask>> = mutableListOf(InitTaskOne::class.java)

    protected open fun ready(): Boolean = ChargePileServiceProvider.isBusinessAvailable()

    override fun run() {
        if (ready()) IdleTaskDispatcher.getInstance().addTask(task)
    }
}

class InitTaskThree : AgreedInitTask(PushInitTask())

class InitTaskFour : AgreedInitTask(LibraryInitTask())

class InitTaskFive : AgreedInitTask(ServiceInitTask())

class InitTaskSix : AgreedInitTask(ComponentInitTask())

class InitTaskSeven : AgreedInitTask(ThirdPartyInitTask())

/** The ad SDK also wants a signed-in user (CarChargeMainActivity checks the same). */
class InitTaskEight : AgreedInitTask(SdkInitTask()) {
    override fun ready(): Boolean = super.ready() && MainServiceProvider.isLoggedIn()
}

class InitTaskNine : BaseInitTask() {
    override fun getDependencies(): MutableList<Class<out BaseInitTask>> = mutableListOf(
        InitTaskThree::class.java, InitTaskFour::class.java, InitTaskFive::class.java,
        InitTaskSix::class.java, InitTaskSeven::class.java, InitTaskEight::class.java
    )

    override fun run() {
        if (ChargePileServiceProvider.isBusinessAvailable()) IdleTaskDispatcher.getInstance().start()
    }
}
