/*
 * Shows a detail screen for one type of collected personal information, opened through start()
 * with a type, a name and a date range passed as Intent extras. initView reads those extras and
 * wires the time filter, and initData registers observers on two view-model streams before asking
 * the view model for the first load. Each detail emission renders the content block, headline,
 * range label and scenario rows. Tapping a scenario row or choosing a time range calls back into
 * the view model, and the new data comes back through the same observers. currentDetail and
 * isScenarioDialogShowing are the state shared between these paths.
 */
package lvcc.charge.cloud.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.cloud.main.databinding.ActivityPersonalInfoCollectDetailBinding
import lvcc.charge.cloud.main.databinding.ItemPersonalInfoCollectScenarioBinding
import lvcc.charge.cloud.main.dialog.ContentDetailBottomDialog
import lvcc.charge.cloud.main.dialog.ScenarioRecordBottomDialog
import lvcc.charge.cloud.main.dialog.TimeFilterBottomDialog
import lvcc.charge.cloud.main.viewmodel.PersonalInfoCollectDetailViewModel
import razerdp.basepopup.BasePopupWindow
import unnamed.ColorUtils
import unnamed.PersonalInfoContent
import unnamed.PersonalInfoDialogState
import unnamed.PersonalInfoDetail
import unnamed.PersonalInfoScenario
import unnamed.gone
import unnamed.setDebouncedClick
import unnamed.visible

/**
 * 信息收集详情页面
 */
class PersonalInfoCollectDetailActivity : BaseMvvmActivity<ActivityPersonalInfoCollectDetailBinding, PersonalInfoCollectDetailViewModel>(
    ActivityPersonalInfoCollectDetailBinding::inflate
) {

    /**
     * Extra keys used both by start() when writing the Intent and by initView when reading it
     * back, so the two must stay identical.
     */
    companion object {
        private const val EXTRA_INFO_TYPE = "extra_info_type"
        private const val EXTRA_INFO_NAME = "extra_info_name"
        private const val EXTRA_INFO_DATE_RANGE = "extra_info_date_range"

        /**
         * 启动信息收集详情页面
         * @param context 上下文
         * @param infoType 信息类型
         * @param infoName 信息名称
         * @param filterDateRanges 时间范围
         */
        fun start(context: Context, infoType: String?, infoName: String?, filterDateRanges: Int?) {
            // Null type or name values are written as they are, and initView turns a missing
            // string extra into an empty string.
            val intent = Intent(context, PersonalInfoCollectDetailActivity::class.java)
            intent.putExtra(EXTRA_INFO_TYPE, infoType)
            intent.putExtra(EXTRA_INFO_NAME, infoName)
            intent.putExtra(EXTRA_INFO_DATE_RANGE, filterDateRanges)
            context.startActivity(intent)
        }
    }

    /** 当前展示的详情数据 */
    private var currentDetail: PersonalInfoDetail? = null

    /** 场景记录弹窗是否正在显示 */
    private var isScenarioDialogShowing = false
    
    /** 信息类型（从Intent获取） */
    private var infoType: String = ""
    
    /** 信息名称（从Intent获取） */
    private var infoName: String = ""
    
    /** 时间范围（从Intent获取，默认7） */
    private var filterDateRanges: Int = 7



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 从Intent获取参数
        infoType = intent.getStringExtra(EXTRA_INFO_TYPE) ?: ""
        infoName = intent.getStringExtra(EXTRA_INFO_NAME) ?: ""
        // Falls back to 7 when the extra is absent, which matches the field's own default.
        filterDateRanges = intent.getIntExtra(EXTRA_INFO_DATE_RANGE, 7)
        // 显示标题
        mBinding.tvTitle.text = ColorUtils.formatString(R.string.personal_info_collect_detail_title, infoName)
        // The 2000 ms debounce stops repeated taps from opening several filter dialogs at once.
        mBinding.tvTimeFilter.setDebouncedClick(2000) {
            showTimeFilterDialog()
        }
    }

    override fun initData() {
        super.initData()
        // 观察主内容数据
        mViewModel.detail.observe(this) {
            // Stored even when null, so after a failed load the time filter dialog opens with no
            // preselected range.
            currentDetail = it
            if (it != null) {
                renderDetail(it)
            }else {
                TipsToast.showToast("网络繁忙，请稍后再试")
            }


        }
        // 观察场景日期详情数据，用于弹出场景记录弹窗
        mViewModel.scenarioDateDetail.observe(this) {
            if (it != null) {
                //请求成功
                if (!isScenarioDialogShowing) {
                    // Set before the dialog is shown and cleared only on dismiss, so a further
                    // emission while a dialog is open is ignored instead of stacking a second one.
                    isScenarioDialogShowing = true
                    // The two parts of the emitted pair are handed to the dialog unchanged.
                    val window = ScenarioRecordBottomDialog(this, it.first, it.second)
                    window.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            isScenarioDialogShowing = false
                        }
                    })
                    window.showPopupWindow()
                }
            } else {
                TipsToast.showToast("网络繁忙，请稍后再试")
            }

        }
        // 初始加载
        mViewModel.refreshWithParams(infoType, infoName, filterDateRanges) {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }



    /**
     * 渲染详情数据
     */
    private fun renderDetail(detail: PersonalInfoDetail) {
        renderContent(detail.info)
        mBinding.tvHeadline.text = detail.time
        mBinding.tvTimeFilter.text = detail.dateRange
        renderScenarioList(detail.scenarios)
    }

    /**
     * 行为场景列表渲染
     */
    private fun renderScenarioList(scenarios: List<PersonalInfoScenario>?) {
        // Clearing first makes each render replace the rows instead of adding to them; a null or
        // empty list leaves the container empty.
        mBinding.llScenarioList.removeAllViews()
        if (scenarios.isNullOrEmpty()) return
        scenarios.forEach { scenario ->
            val itemBinding = ItemPersonalInfoCollectScenarioBinding.inflate(
                LayoutInflater.from(this),
                mBinding.llScenarioList,
                true
            )
            itemBinding.tvScenarioName.text = scenario.scenarioName
            itemBinding.tvScenarioCount.text = ColorUtils.formatString(R.string.personal_info_collect_count_format, scenario.dateDetails)
            // A count of 0 gives a grey, non-clickable row, while a count of 3 gives a green row
            // that can fetch its date records.
            val isClickable= scenario.dateDetails > 0
            val colorResId = if (isClickable) R.color.color_30bf62 else R.color.text_color_8e95a2
            itemBinding.tvScenarioCount.setTextColor(ColorUtils.getColor(colorResId))
            if(isClickable){
                itemBinding.root.setDebouncedClick(2000) {
                    // The result is not returned here; it arrives through the scenarioDateDetail
                    // observer, which opens the record dialog.
                    mViewModel.fetchScenarioDateDetail(scenario) {
                        if (it) {
                            showLoading()
                        } else {
                            hidingDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * 时间筛选弹窗
     */
    private fun showTimeFilterDialog() {
        // The current range label is preselected; a new choice triggers a refresh whose result
        // flows back through the detail observer and updates tvTimeFilter.
        TimeFilterBottomDialog(
            this,
            currentDetail?.dateRange,
            PersonalInfoCollectDetailViewModel.getTimeRangeLabels()
        ).apply {
            onSelected = { label ->
                mViewModel.refreshByRangeLabel(label) { loading ->
                    if (loading) showLoading() else hidingDialog()
                }
            }
        }.showPopupWindow()
    }

    /**
     * 渲染内容（图片、带详情的文本或纯文本）
     */
    private fun renderContent(content: PersonalInfoContent) {
        // Hidden by default on every render, and shown again only when a Selection has full
        // content with a non-empty item list.
        mBinding.tvContentDetail.gone()
        when (content) {
            is PersonalInfoDialogState.Avatar -> {
                // An avatar is shown as an image only, so the text view is hidden.
                mBinding.tvContentText.gone()
                mBinding.ivContentImage.visible()
                mBinding.ivContentImage.loadImage(content.url)
            }
            is PersonalInfoDialogState.Selection -> {
                //展示主文本内容
                mBinding.tvContentText.visible()
                mBinding.ivContentImage.gone()
                mBinding.tvContentText.text = content.text
                //设置行数
                val isLocation = infoType == "location"
                // Location text may wrap to 3 lines, while every other type is cut to 1.
                mBinding.tvContentText.maxLines = if (isLocation) 3 else 1
                //是否有详情
                val items = content.items
                if (content.isFullContent && !items.isNullOrEmpty()) {
                    mBinding.tvContentDetail.visible()
                    // Passes the current content's title, items, alignment and line limit to the
                    // bottom dialog together with infoType.
                    mBinding.tvContentDetail.setDebouncedClick(2000) {
                        ContentDetailBottomDialog(
                            this,
                            infoType,
                            content.title,
                            content.items,
                            content.textAlignment,
                            content.maxLines
                        ).showPopupWindow()
                    }
                } else {
                    mBinding.tvContentDetail.gone()
                }
            }
            is PersonalInfoDialogState.Text -> {
                // Plain text shows no image and no detail link, since the link was already hidden
                // at the top.
                mBinding.tvContentText.visible()
                mBinding.ivContentImage.gone()
                mBinding.tvContentText.text = content.text
            }
        }
    }

}
