package unnamed

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Page-side bridge "AndroidJs" of the agreement sheet: the page posts the user's choice
 * (0 agree, other values decline) through [postResult]; observers get it on the main thread.
 */
class JsBridge(private val activity: FragmentActivity) {
    private val resultData = MutableLiveData<Int>()

    fun getResultData(): LiveData<Int> = resultData

    @JavascriptInterface
    fun postResult(result: Int) {
        resultData.postValue(result)
    }
}
