/*
 * Resets an advertisement ImageView to the shared placeholder image, drawn centered and unscaled,
 * when invoked.
 */
package lvcc.charge.chargedetail.ui

import android.widget.ImageView
import lvcc.charge.cloud.common.R

private class AdvertisementDefaultImage(
    private val imageView: ImageView
) : Function0<Unit> {
    override fun invoke() {
        imageView.scaleType = ImageView.ScaleType.CENTER
        imageView.setImageResource(R.mipmap.ic_default_place)
    }
}
