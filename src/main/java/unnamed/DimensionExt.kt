package unnamed

import androidx.annotation.DimenRes

/** dimen 资源 id 取像素值 */
fun getDimensionPixelSize(@DimenRes id: Int): Int = getDimensionPixelSize2(id)

/** dimen 资源 id 取像素值（R.dimen.dp_10.getDimensionPixelSize()） */
@JvmName("getDimensionPixelSizeOf")
fun Int.getDimensionPixelSize(): Int = getDimensionPixelSize2(this)
