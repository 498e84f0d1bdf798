/*
 * Fills a RecyclerView list of withdrawal records, one card per WalletListItem. onCreateViewHolder
 * checks that every expected child view exists and builds the row binding from the ones it keeps.
 * onBindViewHolder shows or hides each optional section (coupon, transaction id, mobile number
 * with ticket link, delivery date, comment) depending on whether its field is empty. It also maps
 * the isDelivered code to a status label and colour. Taps on the secondary, tertiary and primary
 * action layouts reach WithdrawClickListener with the row position only when the network is
 * available; otherwise an error dialog is shown.
 */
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

class WithdrawHistoryBinders(
    private val items: List<WalletListItem>,
    private val context: Activity,
    private val clickListener: WithdrawClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Three of the callbacks receive the adapter position of the tapped row, and onPrimaryAction
     * receives none.
     */
    interface WithdrawClickListener {
        fun onPrimaryAction()
        fun onSecondaryAction(position: Int)
        fun onTertiaryAction(position: Int)
        fun onQuaternaryAction(position: Int)
    }

    /**
     * Listeners are attached once per holder in init. Each one reads layoutPosition at click time,
     * so a recycled holder reports the row it currently shows.
     */
    inner class MyViewHolder(val binding: InflateItemWithdrawHistoryBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private var lastClickTime: Long = 0

        init {
            binding.layoutPrimaryAction.setOnClickListener {
                if (UtilityOps.isNetworkAvailable(context)) {
                    clickListener.onQuaternaryAction(layoutPosition)
                } else DialogUtilsOps.showInternetError(context, false)
            }

            binding.layoutSecondaryAction.setOnClickListener {
                if (UtilityOps.isNetworkAvailable(context)) {
                    // If the row is being removed when it is tapped, layoutPosition can be
                    // RecyclerView.NO_POSITION (-1), and that value is passed on as it is.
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

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.inflate_item_withdraw_history, parent, false)

        // Looks up a required child view, failing on the first one that is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Calls whose result is dropped still act as checks. If any of these views is absent,
        // inflation fails with a NullPointerException naming the missing id, even though the
        // binding does not keep the view.
        findRequiredView<CardView>(R.id.cardHistory)
        val appIcon = findRequiredView<ImageOps>(R.id.appIcon)
        val dividerCoupon = findRequiredView<View>(R.id.dividerCoupon)
        findRequiredView<LinearLayout>(R.id.layoutHistoryBody)
        findRequiredView<LinearLayout>(R.id.layoutHistoryInfo)
        findRequiredView<LinearLayout>(R.id.layoutHistoryActions)
        val layoutPrimaryAction = findRequiredView<LinearLayout>(R.id.layoutPrimaryAction)
        val layoutCoupon = findRequiredView<RelativeLayout>(R.id.layoutCoupon)
        val layoutDeliveryDate = findRequiredView<RelativeLayout>(R.id.layoutDeliveryDate)
        val dividerDeliveryDate = findRequiredView<View>(R.id.dividerDeliveryDate)
        val layoutRaiseTicket = findRequiredView<LinearLayout>(R.id.layoutRaiseTicket)
        findRequiredView<RelativeLayout>(R.id.layoutEntryDate)
        findRequiredView<View>(R.id.dividerEntryDate)
        val layoutTransactionId = findRequiredView<RelativeLayout>(R.id.layoutTransactionId)
        val dividerTransactionId = findRequiredView<View>(R.id.dividerTransactionId)
        val layoutMobileNumber = findRequiredView<RelativeLayout>(R.id.layoutMobileNumber)
        val dividerMobileNumber = findRequiredView<View>(R.id.dividerMobileNumber)
        findRequiredView<OutfitMedium>(R.id.lblEntryDate)
        findRequiredView<OutfitMedium>(R.id.lblDeliveryDate)
        val layoutTertiaryAction = findRequiredView<LinearLayout>(R.id.layoutTertiaryAction)
        val layoutSecondaryAction = findRequiredView<LinearLayout>(R.id.layoutSecondaryAction)
        findRequiredView<RelativeLayout>(R.id.layoutHistoryStatus)
        findRequiredView<LinearLayout>(R.id.layoutHistoryPoints)
        val txtRaiseTicket = findRequiredView<OutfitSemiBold>(R.id.txtRaiseTicket)
        val txtDetails = findRequiredView<OutfitSemiBold>(R.id.txtDetails)
        val txtCouponCode = findRequiredView<OutfitSemiBold>(R.id.txtCouponCode)
        val txtEntryDate = findRequiredView<OutfitRegular>(R.id.txtEntryDate)
        val txtDeliveryDate = findRequiredView<OutfitSemiBold>(R.id.txtDeliveryDate)
        val txtComment = findRequiredView<OutfitBold>(R.id.txtComment)
        val txtPoints = findRequiredView<OutfitBold>(R.id.txtPoints)
        val txtStatus = findRequiredView<OutfitSemiBold>(R.id.txtStatus)
        val txtTitle = findRequiredView<OutfitMedium>(R.id.txtTitle)
        val txtTransactionId = findRequiredView<OutfitSemiBold>(R.id.txtTransactionId)
        val txtMobileNumber = findRequiredView<OutfitSemiBold>(R.id.txtMobileNumber)
        findRequiredView<OutfitMedium>(R.id.lblTransactionId)

        // The views are passed by position, so the order must match the binding constructor. The
        // root must be a LinearLayout or the cast throws.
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
        // An exception stops the bind at the step that raised it and is only printed. Views
        // handled after that step are not updated for this item.
        try {
            val binding = (holder as MyViewHolder).binding
            val item = items[position]

            // Primary Info Handling
            binding.appIcon.loadImage(context, item.appIconUrl)

            binding.txtTitle.text = item.viewTitle

            // Coupon Handling
            if (!UtilityOps.isNullOrEmpty(item.couponCode)) {
                // The coupon row and its divider are shown or hidden together, and the sections
                // below follow the same pattern. This way a recycled row never shows a divider
                // without its row, or the reverse.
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
                // Both conditions must hold: a non-empty mobile number and a withdrawalType
                // exactly equal to "10" (case-sensitive, no trimming). Otherwise the ticket link
                // and the mobile row are hidden.
                binding.layoutMobileNumber.visibility = View.VISIBLE
                binding.dividerMobileNumber.visibility = View.VISIBLE
                binding.txtRaiseTicket.visibility = View.VISIBLE
                binding.layoutRaiseTicket.visibility = View.VISIBLE

                // An empty ticket id, or exactly "0", offers to raise a ticket, and any other
                // value links to its status. In every call in this method, the first argument to
                // setSpannableText equals the text's length: 16 for "Raise a Ticket >", 21 for
                // "Check Ticket Status >", 7 for "SUCCESS".
                if (UtilityOps.isNullOrEmpty(item.raisedTicketId) || item.raisedTicketId?.equals("0", ignoreCase = false) == true) {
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
                // formatDate is called only for a non-empty entryDate. The delivery date uses the
                // same guard and also toggles its row and divider.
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
                binding.txtPoints.text = item.rewardPoints
            }

            // Status Handling
            if (!UtilityOps.isNullOrEmpty(item.isDelivered)) {
                // redeemOrder is a val assigned in every branch, and the final else makes that
                // definite. For example, "2" gives "REFUND" in the refund colour with "Check
                // Status >". "1" gives "SUCCESS" with "See Details >". An unlisted value such as
                // "5" leaves txtStatus as it was and uses "See Details >". When isDelivered is
                // empty, neither txtStatus nor txtDetails is touched.
                val redeemOrder: String

                if (item.isDelivered?.equals("1", ignoreCase = false) == true) {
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
                // Unlike the other sections, the comment text view itself is toggled, with no
                // separate row or divider.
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
