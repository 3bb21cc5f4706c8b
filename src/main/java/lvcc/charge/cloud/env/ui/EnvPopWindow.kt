/*
 * A popup that slides in from the bottom and lets the user pick an environment from a list of
 * names. init sets the layout and sizing. onViewCreated binds the content view and wires a
 * ReplaceEnvAdapter into the RecyclerView, which setEnvName and setEnvList fill afterwards.
 * Clicking a row reports its position through onItemClickListener and closes the popup.
 */
package lvcc.charge.cloud.env.ui

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.R.color
import lvcc.charge.cloud.env.R.layout
import lvcc.charge.cloud.env.adapter.ReplaceEnvAdapter
import lvcc.charge.cloud.env.databinding.PopEnvLayoutBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import unnamed.ScreenUtils
import razerdp.util.animation.TranslationConfig
import unnamed.resourcesDrawable

class EnvPopWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Both stay null until onViewCreated runs, so setEnvName and setEnvList calls made earlier do
     * nothing.
     */
    private var binding: PopEnvLayoutBinding? = null
    private var adapter: ReplaceEnvAdapter? = null
    /**
     * Receives the clicked row's position, an index into the list last passed to setEnvList.
     */
    var onItemClickListener: ((Int) -> Unit)? = null

    init {
        setContentView(layout.pop_env_layout)
        setPopupGravity(80)
        setBackground(color.color_CC313132.resourcesDrawable())
        // Half the screen height, e.g. 1000 px on a 2000 px screen.
        setHeight(ScreenUtils.getScreenHeight() / 2)
        setAlignBackground(true)
        setAlignBackgroundGravity(80)
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopEnvLayoutBinding.bind(contentView)
       binding?.let {
           adapter = ReplaceEnvAdapter()
           val recyclerView = it.rvEnv
           val dividerItemDecoration = DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL)
           recyclerView.addItemDecoration(dividerItemDecoration)
           recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
           recyclerView.adapter = adapter
       }
        // The position is forwarded before dismissing, and a null onItemClickListener still
        // dismisses.
        adapter?.setOnItemClickListener { _, pos ->
            onItemClickListener?.invoke(pos)
            dismiss()
        }
    }

    fun setEnvName(name:String){
        binding?.tvCurrentName?.text = name
    }
    fun setEnvList(list:List<String>?){
        // Clearing first replaces the rows rather than appending to earlier ones.
        adapter?.clear2()
        adapter?.addAll(list)
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

}
