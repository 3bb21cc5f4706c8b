/*
 * Maps a loading flag to the activity's dialog: true calls showLoading(false), and false calls
 * hidingDialog.
 */
package lvcc.charge.pay.ui

class ShowLoadingListener(
    private val activity: PayActivity
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            activity.showLoading(false)
        } else {
            activity.hidingDialog()
        }
    }
}
