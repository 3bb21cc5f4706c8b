package unnamed

import android.content.Context

/** A wash station's tags on its detail page, drawn like its service tags. */
class WashTagAdapter(context: Context, list: List<String>?) : WashFunctionAdapter(context, list)
