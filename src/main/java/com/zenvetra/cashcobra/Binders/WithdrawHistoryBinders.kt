package com.zenvetra.cashcobra.Binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.AppModelClass.WalletListItem
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium
import com.zenvetra.cashcobra.CustomTextViews.OutfitRegular
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.ImageOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemWithdrawHistoryBinding

/**
 * Adapter for withdrawal history rows. The action callbacks get the row's layout position, except
 * onPrimaryAction, which takes none.
 */
class WithdrawHistoryBinders(
    private val items: List<WalletListItem>,
    private val context: Activity,
    private val clickListener: WithdrawClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface WithdrawClickListener {
        fun onPrimaryAction()
        fun onSecondaryAction(position: Int)
        fun onTertiaryAction(position: Int)
        fun onQuaternaryAction(position: Int)
    }

    inner class MyViewHolder(val binding: InflateItemWithdrawHistoryBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private var lastClickTime: Long = 0

        init {
            // Each action checks connectivity first. When offline, the listener is not called and
            // the no-internet dialog is shown instead.
            binding.layoutPrimaryAction.setOnClickListener {
                if (UtilityOps.isNetworkAvailable(context)) {
                    clickListener.onQuaternaryAction(layoutPosition)
                } else DialogUtilsOps.showInternetError(context, false)
            }

            binding.layoutSecondaryAction.setOnClickListener {
                if (UtilityOps.isNetworkAvailable(context)) {
                    clickListener.onSecondaryAction(layoutPosition)
                } else DialogUtilsOps.showInternetError(context, false)
            }

            binding.layoutTertiaryAction.setOnClickListener {
                if (UtilityOps.isNetworkAvailable(context)) {
                    clickListener.onTertiaryAction(layoutPosition)
                } else DialogUtilsOps.showInternetError(context, false)
            }
        }

        override fun onClick(v: View) {
            if (UtilityOps.isNetworkAvailable(context)) {
                clickListener.onPrimaryAction()
            } else DialogUtilsOps.showInternetError(context, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.inflate_item_withdraw_history, parent, false)

        // Looks up a required child view, failing on the first one that is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups whose result is dropped still fail at once. The layout must contain every one of
        // these ids, even those the binding does not keep.
        findRequiredView<CardView>(2131362051)
        val appIcon = findRequiredView<ImageOps>(2131362084)
        val dividerCoupon = findRequiredView<View>(2131362102)
        findRequiredView<LinearLayout>(2131362241)
        findRequiredView<LinearLayout>(2131362324)
        findRequiredView<LinearLayout>(2131362328)
        val layoutPrimaryAction = findRequiredView<LinearLayout>(2131362344)
        val layoutCoupon = findRequiredView<RelativeLayout>(2131362346)
        val layoutDeliveryDate = findRequiredView<RelativeLayout>(2131362352)
        val dividerDeliveryDate = findRequiredView<View>(2131362353)
        val layoutRaiseTicket = findRequiredView<LinearLayout>(2131362390)
        findRequiredView<RelativeLayout>(2131362394)
        findRequiredView<View>(2131362395)
        val layoutTransactionId = findRequiredView<RelativeLayout>(2131362400)
        val dividerTransactionId = findRequiredView<View>(2131362401)
        val layoutMobileNumber = findRequiredView<RelativeLayout>(2131362402)
        val dividerMobileNumber = findRequiredView<View>(2131362403)
        findRequiredView<OutfitMedium>(2131362421)
        findRequiredView<OutfitMedium>(2131362423)
        val layoutTertiaryAction = findRequiredView<LinearLayout>(2131362450)
        val layoutSecondaryAction = findRequiredView<LinearLayout>(2131362451)
        findRequiredView<RelativeLayout>(2131362825)
        findRequiredView<LinearLayout>(2131362827)
        val txtRaiseTicket = findRequiredView<OutfitSemiBold>(2131363044)
        val txtDetails = findRequiredView<OutfitSemiBold>(2131363051)
        val txtCouponCode = findRequiredView<OutfitSemiBold>(2131363074)
        val txtEntryDate = findRequiredView<OutfitRegular>(2131363075)
        val txtDeliveryDate = findRequiredView<OutfitSemiBold>(2131363076)
        val txtComment = findRequiredView<OutfitBold>(2131363083)
        val txtPoints = findRequiredView<OutfitBold>(2131363088)
        val txtStatus = findRequiredView<OutfitSemiBold>(2131363092)
        val txtTitle = findRequiredView<OutfitMedium>(2131363097)
        val txtTransactionId = findRequiredView<OutfitSemiBold>(2131363098)
        val txtMobileNumber = findRequiredView<OutfitSemiBold>(2131363099)
        findRequiredView<OutfitMedium>(2131363164)

        // The root must be a LinearLayout, or this cast throws. The argument order must match the
        // binding's constructor.
        val binding = InflateItemWithdrawHistoryBinding(
            view as LinearLayout, appIcon, dividerCoupon, layoutPrimaryAction, layoutCoupon,
            layoutDeliveryDate, dividerDeliveryDate, layoutRaiseTicket, layoutTransactionId,
            dividerTransactionId, layoutMobileNumber, dividerMobileNumber, layoutTertiaryAction,
            layoutSecondaryAction, txtRaiseTicket, txtDetails, txtCouponCode, txtEntryDate,
            txtDeliveryDate, txtComment, txtPoints, txtStatus, txtTitle, txtTransactionId,
            txtMobileNumber
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed. A bad item leaves its row partly
        // bound instead of crashing the list.
        try {
            val binding = (holder as MyViewHolder).binding
            val item = items[position]

            // Primary Info Handling
            binding.appIcon.loadImage(context, item.appIconUrl)

            binding.txtTitle.text = item.viewTitle

            // Coupon Handling
            if (!UtilityOps.isNullOrEmpty(item.couponCode)) {
                binding.layoutCoupon.visibility = View.VISIBLE
                binding.txtCouponCode.text = item.couponCode
                binding.dividerCoupon.visibility = View.VISIBLE
            } else {
                binding.layoutCoupon.visibility = View.GONE
                binding.dividerCoupon.visibility = View.GONE
            }

            // Transaction ID Handling
            if (!UtilityOps.isNullOrEmpty(item.transactionID)) {
                binding.layoutTransactionId.visibility = View.VISIBLE
                binding.dividerTransactionId.visibility = View.VISIBLE
                binding.txtTransactionId.text = item.transactionID
            } else {
                binding.layoutTransactionId.visibility = View.GONE
                binding.dividerTransactionId.visibility = View.GONE
            }

            // Mobile number and ticket handling for withdrawal type "10"
            if (!UtilityOps.isNullOrEmpty(item.mobileNumber) && item.withdrawalType.equals("10", ignoreCase = false)) {
                binding.layoutMobileNumber.visibility = View.VISIBLE
                binding.dividerMobileNumber.visibility = View.VISIBLE
                binding.txtRaiseTicket.visibility = View.VISIBLE
                binding.layoutRaiseTicket.visibility = View.VISIBLE

                // A null, empty or "0" ticket id means no ticket has been raised yet.
                if (UtilityOps.isNullOrEmpty(item.raisedTicketId) || item.raisedTicketId?.equals("0", ignoreCase = false) == true) {
                    // The first argument equals the text length: "Raise a Ticket >" is 16
                    // characters and "Check Ticket Status >" is 21. Changing a label means
                    // changing its count as well.
                    UtilityOps.SpannableClass.setSpannableText(16, "Raise a Ticket >", binding.txtRaiseTicket)
                } else {
                    UtilityOps.SpannableClass.setSpannableText(21, "Check Ticket Status >", binding.txtRaiseTicket)
                }

                // Set mobile number text
                binding.txtMobileNumber.text = item.mobileNumber
            } else {
                binding.layoutRaiseTicket.visibility = View.GONE
                binding.layoutMobileNumber.visibility = View.GONE
                binding.dividerMobileNumber.visibility = View.GONE
            }

            // Date Handling
            if (!UtilityOps.isNullOrEmpty(item.entryDate)){
                // formatDate runs only when a date is present. A missing entry date leaves the
                // text the row already had.
                binding.txtEntryDate.text = UtilityOps.formatDate(item.entryDate)
            }
            if (!UtilityOps.isNullOrEmpty(item.deliveryDate)) {
                binding.layoutDeliveryDate.visibility = View.VISIBLE
                binding.dividerDeliveryDate.visibility = View.VISIBLE
                binding.txtDeliveryDate.text = UtilityOps.formatDate(item.deliveryDate)
            } else {
                binding.layoutDeliveryDate.visibility = View.GONE
                binding.dividerDeliveryDate.visibility = View.GONE
            }

            // Reward points handling
            if (!UtilityOps.isNullOrEmpty(item.rewardPoints)) {
                // The points are shown as the raw string. A missing value leaves the previous
                // text.
                binding.txtPoints.text = item.rewardPoints
            }

            // Status Handling
            if (!UtilityOps.isNullOrEmpty(item.isDelivered)) {
                val redeemOrder: String

                if (item.isDelivered?.equals("1", ignoreCase = false) == true) {
                    // The counts match the words: 7 for SUCCESS and PENDING, 6 for REFUND and
                    // CANCEL.
                    UtilityOps.SpannableClass.setSpannableText(7, "SUCCESS", binding.txtStatus)
                    redeemOrder = "See Details >"
                    binding.txtStatus.setTextColor(context.resources.getColor(R.color.status_success))
                } else if (item.isDelivered?.equals("0", ignoreCase = false) == true) {
                    UtilityOps.SpannableClass.setSpannableText(7, "PENDING", binding.txtStatus)
                    redeemOrder = "Check Status >"
                    binding.txtStatus.setTextColor(context.resources.getColor(R.color.status_pending))
                } else if (item.isDelivered?.equals("2", ignoreCase = false) == true) {
                    UtilityOps.SpannableClass.setSpannableText(6, "REFUND", binding.txtStatus)
                    redeemOrder = "Check Status >"
                    binding.txtStatus.setTextColor(context.resources.getColor(R.color.status_refund))
                } else if (item.isDelivered?.equals("3", ignoreCase = false) == true) {
                    UtilityOps.SpannableClass.setSpannableText(6, "CANCEL", binding.txtStatus)
                    redeemOrder = "Check Status >"
                    binding.txtStatus.setTextColor(context.resources.getColor(R.color.status_cancel))
                } else {
                    redeemOrder = "See Details >"
                }

                // Apply styling to the details text
                UtilityOps.SpannableClass.setSpannableText(redeemOrder.length, redeemOrder, binding.txtDetails)
            }

            // User comment handling
            if (!UtilityOps.isNullOrEmpty(item.userComment)) {
                // The comment view is hidden rather than left blank when there is no comment, so
                // recycled rows don't show a stale one.
                binding.txtComment.visibility = View.VISIBLE
                binding.txtComment.text = item.userComment
            } else {
                binding.txtComment.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
