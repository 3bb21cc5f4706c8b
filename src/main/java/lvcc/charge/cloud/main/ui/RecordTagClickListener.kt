/*
 * Handles taps on search-history tags: it puts the tapped keyword from the activity's recordList
 * into the search box, moves the cursor to its end and runs the same search as the keyboard's
 * search action.
 */
package lvcc.charge.cloud.main.ui

import android.view.View
import lvcc.charge.cloud.common.view.flowview.FlowLayout
import lvcc.charge.cloud.common.view.flowview.TagFlowLayout
import lvcc.charge.cloud.main.databinding.ActivityCarSearchBinding

class RecordTagClickListener(
    private val binding: ActivityCarSearchBinding,
    private val activity: CarSearchActivity
) : TagFlowLayout.OnTagClickListener {

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?) {
        binding.etSearchStation.setText("")
        binding.etSearchStation.setText(activity.recordList[position])
        binding.etSearchStation.setSelection(binding.etSearchStation.length())
        activity.requestRecord()
    }
}
