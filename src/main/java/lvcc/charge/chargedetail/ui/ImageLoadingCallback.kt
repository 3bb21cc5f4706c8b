/*
 * Passes the header image loading flag to the qualification module of the activity's header view.
 */
package lvcc.charge.chargedetail.ui

/** 头部图片加载状态回调（捕获 activity） */
internal class ImageLoadingCallback(
    private val activity: TwoWheelPortDetailActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        activity.mHeaderView.qualificationModule.showImageLoading(loading)
    }
}
