/*
 * Runs the login follow-up steps one after another. Each step reports through a callback whether
 * the next step should run. The finish callback fires when the list is exhausted, when a step
 * answers false, or when a step throws synchronously. The Builder collects the steps in insertion
 * order, sets the callback and can remove steps by class before build.
 */
package lvcc.charge.cloud.oauth.handler

import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.oauth.repository.OAuthRepository
import unnamed.LoginPostStep

/**
 * 登录后续流程管线
 * 通过链式步骤执行登录后的各种业务逻辑
 */
class LoginPostPipeline private constructor(
    private val steps: List<LoginPostStep>,
    private val onFinish: (() -> Unit)?
) {

    fun execute(userData: LoginResponse, mobile: String) {
        executeSteps(userData, mobile, 0)
    }


    /**
     * Recursion happens inside each step's callback, so an asynchronous step resumes the chain on
     * whatever thread calls that callback.
     */
    private fun executeSteps(userData: LoginResponse, mobile: String, index: Int) {
        // 所有步骤执行完毕
        if (index >= steps.size) {
            onFinish?.invoke()
            return
        }
        // This only catches exceptions thrown while execute runs synchronously, including nested
        // synchronous steps. Failures inside work a step launches asynchronously never reach here.
        try {
            // 步骤回调 true 时执行下一个，否则结束流程
            steps[index].execute(userData, mobile) { proceed ->
                if (proceed) {
                    executeSteps(userData, mobile, index + 1)
                } else {
                    onFinish?.invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 出错时也结束流程
            onFinish?.invoke()
        }
    }

    /**
     * 构建器类
     */
    class Builder(private val repository: OAuthRepository) {
        /**
         * Insertion order is execution order: cache, then route, then new-user check when using
         * the defaults.
         */
        private val steps = mutableListOf<LoginPostStep>()
        private var onFinish: (() -> Unit)? = null

        /**
         * 添加默认步骤
         */
        fun addDefaultSteps(): Builder {
            // 1. 缓存用户信息
            steps.add(CacheUserStep(repository))

            // 2. 根据业务标签路由
            steps.add(RouteByBusinessTagStep(repository))

            // 3. 检查新用户
            steps.add(CheckNewUserStep(repository))
            return this
        }

        /**
         * 构建管线
         */
        fun build(): LoginPostPipeline = LoginPostPipeline(steps, onFinish)

        /**
         * 设置完成回调
         */
        fun setCallback(callback: () -> Unit): Builder {
            this.onFinish = callback
            return this
        }

        fun removeStep(stepClass: Class<out LoginPostStep>): Builder {
            // Matches the exact runtime class, so subclasses of stepClass stay, and every instance
            // of that class is removed.
            steps.removeAll { it.javaClass == stepClass }
            return this
        }
    }
}
