/*
 * Builds a dialog anchored to the bottom of the screen that lists charging cards in a RecyclerView
 * and passes every tap to a UniversalCardDialogListener. A tap on a card only reports that the
 * card was selected or cleared. Each of the three buttons sends the card that is selected at the
 * moment of the click, or null if none is, and then dismisses the dialog. If setOnCardListener is
 * never called, taps reach no one, but the buttons still close the dialog.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.ElectronicUseAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogElectronicSelectUseBinding
import lvcc.charge.cloud.common.model.UniversalChargingCard
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.UniversalCardDialogListener
import unnamed.setDebouncedClick

/**
 * 充电卡选择弹框：列出可用的电子充电卡，点选一张后“使用”或“续费”，也可不用卡直接充电。
 * 按钮事件都交给 UniversalCardDialogListener，弹框随之关闭。
 */
class ElectronicSelectUseDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogElectronicSelectUseBinding.inflate(LayoutInflater.from(activity))

        private val adapter = ElectronicUseAdapter()

        private var listener: UniversalCardDialogListener? = null

        /**
         * This is read again on every access, so a button sends whichever card is flagged when it
         * is clicked. Only the first flagged card counts.
         */
        private val selectedCard: UniversalChargingCard?
            get() = adapter.data.firstOrNull { it.isSelected }

        init {
            setContentView(binding.root)
            setGravity(Gravity.BOTTOM)
            binding.cardList.layoutManager = LinearLayoutManager(activity)
            binding.cardList.adapter = adapter
            // Tapping a card that is already flagged reports it as cleared, and any other tap
            // reports a selection. This builder never changes isSelected itself.
            adapter.setOnCardClick { card ->
                if (card.isSelected) listener?.onCardCleared(dialog)
                else listener?.onCardSelected(dialog, card)
            }
            // Use, renew and pay-now all work in the same order: the listener hears first, then
            // the dialog is dismissed, so the listener still receives the live dialog.
            binding.rightButton.setDebouncedClick {
                listener?.onUseCard(dialog, selectedCard)
                dismiss()
            }
            binding.leftButton.setDebouncedClick {
                listener?.onRenewCard(dialog, selectedCard)
                dismiss()
            }
            binding.chargeNowLayout.setDebouncedClick {
                listener?.onPayWithoutCard(dialog, selectedCard)
                dismiss()
            }
        }

        /**
         * This replaces the cards on show, and selectedCard reads from these items afterwards.
         */
        fun setData(list: List<UniversalChargingCard>?) = adapter.setData(list)

        /** 所选卡对应的充电防护服务费 */
        fun setServicePrice(price: String) {
            binding.chargeTagText.text = price
        }

        fun setOnCardListener(listener: UniversalCardDialogListener) {
            this.listener = listener
        }
    }
}
