/*
 * Maps a loading flag onto the fragment: true shows its loading indicator, and false dismisses it.
 */
package lvcc.charge.cloud.main.fragment.cars

class StaticResLoadingCallback(private val fragment: HomeCarsFragment) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            this.fragment.showLoading()
        } else {
            this.fragment.dismissLoading()
        }
    }
}
