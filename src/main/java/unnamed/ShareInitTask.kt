package unnamed

/** Sharing goes through WeChat: the same registration as ThirdPartyInitTask. */
class ShareInitTask : BaseTask() {
    override fun run() {
        ThirdPartyInitTask().run()
    }
}
