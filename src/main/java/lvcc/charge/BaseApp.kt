/*
 * Sets up the application process when it is created. It registers a foreground/background
 * listener and an activity lifecycle observer first, then initialises toasts and the startup
 * manager and loads configuration. It then queues ten startup tasks and runs them. Last, on
 * Android P and later, it gives secondary processes their own WebView data directory. The
 * lifecycle events keep ActivityHolder's activity list and current activity in step with the
 * activities on screen.
 */
package lvcc.charge

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.multidex.MultiDexApplication
import com.tencent.smtt.sdk.WebView
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ActivityHolder
import unnamed.AppContextInitTask
import unnamed.ConfigLoader
import unnamed.CoroutineRunner
import unnamed.DispatcherProvider
import unnamed.ForegroundMonitor
import unnamed.InitTaskEight
import unnamed.InitTaskFive
import unnamed.InitTaskFour
import unnamed.InitTaskNine
import unnamed.InitTaskOne
import unnamed.InitTaskSeven
import unnamed.InitTaskSix
import unnamed.InitTaskThree
import unnamed.InitTaskTwo
import unnamed.JobFactory
import unnamed.Logger
import unnamed.StartupManager
import unnamed.isNotNull

class BaseApp : MultiDexApplication(){

    /**
     * Coroutine scope built by combining the main dispatcher with a job from JobFactory.
     */
    val mainScope = CoroutineRunner(DispatcherProvider.main().plus(JobFactory.createJob()))

    override fun onCreate() {
        super.onCreate()

        appFrontBackRegister()

        // This is registered before the startup tasks run, so every activity created afterwards is
        // recorded in ActivityHolder.
        registerActivityLifecycle()

        TipsToast.init(this)

        // 启动管理器
        StartupManager.initialize(this)

        // If prepare() returns null, the safe call skips loadConfig and startup carries on.
        ConfigLoader().prepare()?.loadConfig(this)

        // getInstance() is reached only after initialize(this) above. Tasks are added in this
        // order, with the application-context task first, and build() is called before start().
        StartupManager.getInstance().apply {
            // 调用 addStartup() 逐个注册所需启动器
            addStartup(AppContextInitTask(this@BaseApp))

            addStartup(InitTaskOne())
            addStartup(InitTaskTwo())
            addStartup(InitTaskThree())
            addStartup(InitTaskFour())
            addStartup(InitTaskFive())
            addStartup(InitTaskSix())
            addStartup(InitTaskSeven())
            addStartup(InitTaskEight())
            addStartup(InitTaskNine())

            build()
            start()
        }

        // 多进程时为 WebView 设置独立的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val processName = getProcessName(this)
                val packageName = this.packageName
                // Only a process whose name differs from the package name gets a suffix, and the
                // suffix is that process's own name. The main process keeps the default WebView
                // directory.
                if (processName.isNotNull() && processName != packageName) {
                    WebView.setDataDirectorySuffix(Application.getProcessName())
                }
            } catch (e: Exception) {
                // A failure here is printed and swallowed, so application creation still
                // completes.
                e.printStackTrace()
            }
        }
    }

    /**
     * 应用前后台注册
     */
    private fun appFrontBackRegister(){
        ForegroundMonitor.register(this, FrontBackListener())
    }

    /**
     * activity回调注册
     */
    private fun registerActivityLifecycle(){
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // Activity 被创建时的回调
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Logger.log("页面BaseApp-onActivityCreated${activity.localClassName}")
                // Each created activity is recorded here and removed again in onActivityDestroyed,
                // so the holder's list follows live activities.
                ActivityHolder.addActivity(activity)
            }

            // Activity 可见时的回调（前台）
            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                BurialPointProvider.trackActivity(activity)

                // The resumed activity becomes the current one, after it has been passed to the
                // tracking provider.
                ActivityHolder.setCurrentActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityHolder.removeActivity(activity)
            }
        })
    }

    /**
     * Finds this process's name by matching Process.myPid() against the running app processes.
     * Returns null for a null context or when no entry matches.
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val processInfoList = am.runningAppProcesses
        for (processInfo in processInfoList) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    override fun onTerminate() {
        super.onTerminate()
        // Lets the tracking provider release its resources when the application is torn down.
        BurialPointProvider.onDestroy()
    }
}
