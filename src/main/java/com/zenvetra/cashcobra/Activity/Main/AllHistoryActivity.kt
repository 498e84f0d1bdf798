/*
 * Shows a paged list of wallet history entries chosen by the "type" extra, with bottom sheets for
 * support tickets and payment details on withdrawal rows. onCreate reads cached home and user
 * JSON, picks a withdraw adapter for types "17" and "35" and a points adapter otherwise, then
 * requests page pageNo through AllApiOps. Replies come in through the public methods
 * initializeHistoryData, initializeReferData, ticketDetailData, updateTicketStatus and
 * paymentDetailedData, none of which this class calls itself. listPointHistory is the list shared
 * by the adapter, the row callbacks and those methods. The dialog bindings are lateinit and are
 * set only when their sheet opens, so replies that touch them need that sheet opened first.
 */
package com.zenvetra.cashcobra.Activity.Main

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.AdsOps.AppAdsOps
import com.zenvetra.cashcobra.AdsOps.AppLifeCycleOps
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.ContactResponseModel
import com.zenvetra.cashcobra.AppModelClass.HistoryResponseModel
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.AppModelClass.UserDetailResponse
import com.zenvetra.cashcobra.AppModelClass.WalletListItem
import com.zenvetra.cashcobra.Binders.PointsHistoryBinders
import com.zenvetra.cashcobra.Binders.WithdrawHistoryBinders
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityAllHistoryBinding
import com.zenvetra.cashcobra.databinding.InflateContactUsDialogBinding
import com.zenvetra.cashcobra.databinding.InflatePaymentDetailDialogBinding
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

class AllHistoryActivity : AppCompatActivity() {

    lateinit var binding: ActivityAllHistoryBinding
    /**
     * Set only by RaiseTicketBottomSheet and replaced each time it opens; ticketDetailData and the
     * companion click helpers read it, so they throw UninitializedPropertyAccessException if no
     * ticket sheet has been shown yet.
     */
    lateinit var ticketBinding : InflateContactUsDialogBinding
    lateinit var paymentDialog : Dialog
    /**
     * Assigned in WithdrawDetailsBottomSheet together with paymentDialog; paymentDetailedData and
     * shareDetailImage write into the sheet it holds.
     */
    lateinit var payDetailBinding : InflatePaymentDetailDialogBinding
    lateinit var raiseTicketDialog : Dialog
    /**
     * Parsed in manageResponse and read only by shareDetailImage, for scanAndImageProvider.
     */
    var coreResponse : MainResponse?=null
    /**
     * Supplies the email and mobile number sent with every support request from the ticket sheet.
     */
    var userDetails : UserDetailResponse?=null
    private var responseModel : HistoryResponseModel?=null
    /**
     * Handed to the adapter in setBinders; initializeHistoryData appends each accepted page to it
     * and then notifies the adapter, and the row callbacks index into it by adapter position.
     */
    private var listPointHistory = mutableListOf<WalletListItem>()
    private var adapter : RecyclerView.Adapter<*>?=null
    /**
     * Starts at 1, the page callApi asks for, and is then replaced by the activePage of each
     * accepted reply.
     */
    var pageNo = 1
    /**
     * Stays "0" without a "type" extra; "17" and "35" select the withdraw adapter, and "17" also
     * makes initializeHistoryData prefer walletData.
     */
    var type = "0"
    var title = ""
    var totalRefer= ""
    var totalEarn= ""
    var clickedPos = -1
    /**
     * Row whose ticket sheet is open; updateTicketStatus and onActivityResult write to this row,
     * and onActivityResult resets it to -1.
     */
    private var selectedPos = -1
    /**
     * Holds the row's raisedTicketId, or "" when the row has none or has "0"; updateTicketStatus
     * replaces it with the reply's supportTicketId.
     */
    private var ticketId : String?=null
    /**
     * Starts as the row's isDelivered when the detail sheet opens and is overwritten by
     * paymentDetailedData when the reply carries a status.
     */
    var updateStatus : String?=null
    private var discountAmount : String?= null
    private var rewardHistoryModel : HistoryResponseModel?=null
    /**
     * "1" for delivered, "0" for pending and "2" for any other status; shareDetailImage uses the
     * success icon only for "1".
     */
    private var transactionStatus = "0"
    private var shareMessage = ""
    /**
     * One timestamp shared by the ticket and detail actions, so a tap on either within 1000 ms of
     * the last accepted tap on either is ignored.
     */
    private var mLastClickTime: Long = 0
    /**
     * Stays 0 until the first accepted reply sets it from totalPages, so the scroll listener
     * requests nothing before then.
     */
    var numOfPage : Long  = 0
    /**
     * Kept so the companion helper onScrollChanged can invoke the same listener.
     */
    private lateinit var scrollListener: NestedScrollView.OnScrollChangeListener
    /**
     * Becomes true after the first non-empty page, so the HTML note and top banner are set up
     * once.
     */
    var isAdLoaded = false
    /**
     * Set only when the ad's onComplete runs; until then each accepted page with isShowAds "1" may
     * show the ad again.
     */
    public var isShowOneTime = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val statusBar = UtilityOps.StatusBar(this@AllHistoryActivity)
        statusBar.setup()
        binding = ActivityAllHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // manageResponse runs first because setBinders picks the adapter from type, and callApi
        // runs last so the list and adapter exist before any reply is appended.
        manageResponse()
        setBinders()
        initializeOps()
        callApi()
    }

    /**
     * type and title keep their field defaults when the matching extras are missing.
     */
    private fun manageResponse(){
        coreResponse = Gson().fromJson(SharedOps(this).getString("HomeData",""), MainResponse::class.java)
        userDetails = Gson().fromJson(SharedOps(this).getString("User_Details",""), UserDetailResponse::class.java)
        if (null != intent.extras && intent.extras!!.containsKey("type")) {
            type = intent.getStringExtra("type")!!
        }
        if (null != intent.extras && intent.extras!!.containsKey("title")) {
            title = intent.getStringExtra("title")!!
        }
        binding.tvTitle.text = title
    }

    /**
     * Withdraw rows get click callbacks for copying, tickets and details; every other type gets a
     * PointsHistoryBinders built with true, where initializeReferData passes false.
     */
    private fun setBinders() {

        if("17" != type && "35" != type){
            adapter = PointsHistoryBinders(this,listPointHistory,type,true)
        }else{
            adapter = WithdrawHistoryBinders(listPointHistory,this,object :
                WithdrawHistoryBinders.WithdrawClickListener{
                override fun onPrimaryAction() {

                }

                override fun onSecondaryAction(adapterPosition: Int) {
                    // A null couponCode throws at the !! and is caught, so nothing is copied and
                    // no toast appears.
                    try {
                        val text = listPointHistory[adapterPosition].couponCode!!
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                        val clip = ClipData.newPlainText("Copied Text", text)
                        clipboard!!.setPrimaryClip(clip)
                        Toast.makeText(this@AllHistoryActivity, "Copied!", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onTertiaryAction(adapterPosition: Int) {
                    // elapsedRealtime is monotonic, so wall-clock changes do not affect the
                    // window; a tap accepted at 5000 ms blocks one at 5600 ms (600 < 1000) but not
                    // one at 6100 ms.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime()
                        // The ticket sheet is opened only with a network connection; otherwise the
                        // shared internet error dialog is shown.
                        if (UtilityOps.isNetworkAvailable(this@AllHistoryActivity)){
                            RaiseTicketClick(adapterPosition)
                        }else{
                            DialogUtilsOps.showInternetError(this@AllHistoryActivity, true)
                        }
                    }
                }

                override fun onQuaternaryAction(adapterPosition: Int) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime()
                        if (UtilityOps.isNetworkAvailable(this@AllHistoryActivity)){
                            clickedPos = adapterPosition
                            // SeeDetailsClick opens a sheet only for withdrawalType "10", so other
                            // rows pass this check and then do nothing.
                            SeeDetailsClick(adapterPosition)
                        }else{
                            DialogUtilsOps.showInternetError(this@AllHistoryActivity, true)
                        }
                    }
                }


            })
        }
        binding.rvHistory.layoutManager = LinearLayoutManager(this@AllHistoryActivity)
        binding.rvHistory.adapter = adapter
    }

    /**
     * The scroll listener fires when scrollY equals child height minus viewport height; with a
     * 3000 px child in an 1800 px view that is scrollY 1200, and with numOfPage 3 nothing is
     * requested once pageNo reaches 3.
     */
    private fun initializeOps() {
        UtilityOps.setUserPoints(this@AllHistoryActivity, binding.tvPoints)
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Loads the next page once the list is scrolled to the bottom
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && pageNo < numOfPage) {
                // Requests pageNo + 1, but pageNo only advances when initializeHistoryData stores
                // activePage from the response, which skips a page it already holds.
                AllApiOps(this@AllHistoryActivity).getPointsHistoryAsync(type, (pageNo + 1).toString())
            }
        }.also { scrollListener = it })
    }

    /**
     * Takes a history reply: stores it, may show an ad once, appends walletData (type "17") or
     * walletItems, updates the page counters, sets up the note and banner once and toggles the
     * empty view. With page 2 loaded, a late reply with activePage "2" fails the guard (2 <= 2);
     * "3" passes; a non-numeric activePage becomes 0 and is dropped once rows exist.
     */
    fun initializeHistoryData(responseModel: HistoryResponseModel){
        // A page already in the list, asked for again while its reply was on the way, is not added twice
        if (listPointHistory.isNotEmpty() && (responseModel.activePage?.toIntOrNull() ?: 0) <= pageNo) return
        this.responseModel = responseModel
        // The ad runs only when isShowAds is exactly "1" and no earlier ad has completed.
        if (!isShowOneTime && !UtilityOps.isNullOrEmpty(responseModel.isShowAds) && responseModel.isShowAds.equals("1",false)){
            AppAdsOps().showAds(this@AllHistoryActivity,object : AppAdsOps.AdsCompleteListener{
                override fun onComplete() {
                    isShowOneTime = true
                }
            })
        }
        val walletItems = responseModel.walletItems
        // When both lists are empty, visibility follows the rows already held, so an empty later
        // page keeps earlier rows on screen and only a first empty page shows ivNoData.
        when {
            (walletItems == null || walletItems!!.isEmpty()) && (responseModel.walletData == null || responseModel.walletData!!.isEmpty()) -> {
                binding.rvHistory.visibility = if (listPointHistory.isEmpty()) View.GONE else View.VISIBLE
                binding.ivNoData.visibility = if (listPointHistory.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                // preSize 0 means the first page, so a full refresh is used; otherwise only the
                // new range is announced, e.g. 20 held rows plus 10 new gives an insert at 20 with
                // count 10.
                val preSize = listPointHistory!!.size
                // Type "17" takes walletData when it has entries and falls back to walletItems
                // otherwise; every other type always takes walletItems.
                if (type.equals("17", false) && responseModel.walletData != null && !responseModel.walletData!!.isEmpty()) {
                    listPointHistory!!.addAll(responseModel.walletData!!)

                    if (preSize == 0) {
                        binding.rvHistory.adapter!!.notifyDataSetChanged()
                    } else {
                        binding.rvHistory.adapter!!.notifyItemRangeInserted(preSize, responseModel.walletData!!.size)
                    }
                } else {
                    listPointHistory!!.addAll(responseModel.walletItems!!)
                    if (preSize == 0) {
                        binding.rvHistory.adapter!!.notifyDataSetChanged()
                    } else {
                        binding.rvHistory.adapter!!.notifyItemRangeInserted(preSize, responseModel.walletItems!!.size)
                    }
                }
                // Replies that reach here need totalPages and a numeric activePage; otherwise the
                // exception leaves this method after the rows were already added and notified.
                numOfPage = responseModel!!.totalPages!!
                pageNo = responseModel.activePage!!.toInt()
                if (!isAdLoaded){
                    try {
                        // The note and the banner are in separate try blocks, so a failure in one
                        // does not stop the other.
                        if (!UtilityOps.isNullOrEmpty(responseModel.homePageNote)) {
                            binding.webHomeNote.settings.javaScriptEnabled = true
                            binding.webHomeNote.visibility = View.VISIBLE
                            binding.webHomeNote.loadDataWithBaseURL(null, responseModel.homePageNote!!, "text/html", "UTF-8", null)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    try {
                        // A null imageUrl throws at the !! and is caught, so the banner is
                        // skipped.
                        if (responseModel.topAdvertisements != null && !UtilityOps.isNullOrEmpty(responseModel.topAdvertisements!!.imageUrl!!)){
                            DialogUtilsOps.showTopBannerAd(this@AllHistoryActivity,binding.layoutTopAds.root,responseModel.topAdvertisements!!)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                // Set even when neither block showed anything, so both are tried only on the first
                // non-empty page.
                isAdLoaded = true
                binding.rvHistory.visibility = if(listPointHistory.isEmpty()) View.GONE else View.VISIBLE
                binding.ivNoData.visibility = if(listPointHistory.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * A separate path that replaces the adapter with a new PointsHistoryBinders over the reply's
     * walletItems instead of appending to listPointHistory, so page counters are left unchanged.
     * Its ad check ignores isShowOneTime and passes no listener.
     */
    fun initializeReferData(responseModel: HistoryResponseModel){
        this.responseModel = responseModel
        if (!UtilityOps.isNullOrEmpty(responseModel.isShowAds) && responseModel.isShowAds.equals("1",false)){
            AppAdsOps().showAds(this@AllHistoryActivity, null)
        }
        val walletItems = responseModel.walletItems
        if (walletItems != null && !walletItems!!.isEmpty()){
            binding.ivNoData.visibility  = View.GONE
            val referAdapter = PointsHistoryBinders(this@AllHistoryActivity,walletItems,type,false)
            binding.rvHistory.layoutManager = LinearLayoutManager(this@AllHistoryActivity,RecyclerView.VERTICAL,false)
            binding.rvHistory.adapter = referAdapter
        }else{
            binding.rvHistory.visibility = View.GONE
            binding.ivNoData.visibility = View.VISIBLE
        }

    }

    /**
     * Fills the open ticket sheet with the support reply and the user's earlier query;
     * linearLayout1 shows only when there is a reply.
     */
    fun ticketDetailData(responseModel : ContactResponseModel){
        ticketBinding.mediumText.text = responseModel.supportReply
        ticketBinding.linearLayout1.visibility = if (!UtilityOps.isNullOrEmpty(responseModel.supportReply)) View.VISIBLE else View.GONE
        ticketBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Submit stays hidden while the trimmed text equals the trimmed query: with query
                // "late payment", typing "late payment " keeps it hidden and "late payment again"
                // shows "Submit Changes".
                val isEqual = ticketBinding.editText.text.toString().trim() == responseModel.userQuery!!.trim()
                ticketBinding.secondaryButton.visibility = if (isEqual) View.GONE else View.VISIBLE
                ticketBinding.secondaryButton.text = if (isEqual) "Submit" else "Submit Changes"
                ticketBinding.secondaryButton.isEnabled = !isEqual
            }
        })
        // The watcher is attached before setText, so setText triggers it; hiding the button
        // afterwards keeps it hidden for the untouched query.
        ticketBinding.editText.setText(responseModel.userQuery)
        ticketBinding.secondaryButton.visibility = View.GONE
    }

     /**
      * A row with raisedTicketId "0" or none gives ticketId "" and the "Raise a Ticket" label; any
      * other id opens the sheet as "Check Ticket Status". Errors such as a bad position are caught
      * and printed.
      */
     private fun RaiseTicketClick(adapterPosition: Int) {
        try {
            selectedPos = adapterPosition
            var raisedId = ""
            if (!UtilityOps.isNullOrEmpty(listPointHistory[adapterPosition]!!.raisedTicketId) && !listPointHistory[adapterPosition]!!.raisedTicketId.equals("0",false)){
                raisedId = listPointHistory[adapterPosition]!!.raisedTicketId!!
            }
            ticketId = raisedId
            val actionButtonText = if (!UtilityOps.isNullOrEmpty(ticketId) && "0"  != ticketId) "Check Ticket Status" else "Raise a Ticket"
            RaiseTicketBottomSheet(ticketId!!,actionButtonText,listPointHistory[adapterPosition]!!.uniqueId,listPointHistory[adapterPosition]!!.transactionID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the new ticket id into the row at selectedPos and refreshes it, so it needs
     * selectedPos still set and raiseTicketDialog created; onActivityResult sets selectedPos to
     * -1.
     */
    fun updateTicketStatus(contactResponseModel : ContactResponseModel){
        ticketId = contactResponseModel.supportTicketId
        listPointHistory[selectedPos]!!.raisedTicketId = ticketId
        adapter!!.notifyItemChanged(selectedPos)
        raiseTicketDialog.dismiss()
        DialogUtilsOps.showOperationSuccess(this,getString(R.string.success),contactResponseModel.responseMessage)
    }

    /**
     * Only withdrawalType "10" opens the detail sheet; a null uniqueId throws and is caught.
     */
    private fun SeeDetailsClick(adapterPosition: Int) {
        try {
            if ("10" == listPointHistory[adapterPosition]!!.withdrawalType){
                WithdrawDetailsBottomSheet(listPointHistory[adapterPosition]!!.uniqueId!!,adapterPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new dialog and binding on each call. Button listeners are set only when uniqueId is
     * non-null; in that case, a non-empty ticketId turns on view mode, which fetches the ticket
     * info and shows the primary button.
     */
    private fun RaiseTicketBottomSheet(id : String, buttonText : String?, uniqueId : String?, transactionID : String?) {
        raiseTicketDialog = Dialog(this@AllHistoryActivity)
        raiseTicketDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ticketBinding = InflateContactUsDialogBinding.inflate(layoutInflater)
        raiseTicketDialog.setContentView(ticketBinding.rootView)
        raiseTicketDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        raiseTicketDialog.window!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_transparent_rounded))
        raiseTicketDialog.window!!.attributes.windowAnimations = R.style.DialogAnimationTheme
        raiseTicketDialog.window!!.setGravity(Gravity.BOTTOM)
        raiseTicketDialog.show()
        raiseTicketDialog.window!!.setDimAmount(0.8f)
        var viewTicketMode = false
        uniqueId?.let {
            ticketBinding.linearLayout2.visibility = View.VISIBLE
            ticketBinding.semiBoldText.text = transactionID
            ticketBinding.editText.hint = "Please enter your ticket details here*"
            // Read from the field set by RaiseTicketClick, which holds the same value passed in as
            // id.
            viewTicketMode = ticketId != null && !UtilityOps.isNullOrEmpty(ticketId)

            ticketBinding.secondaryButton.setOnClickListener {
                if (UtilityOps.isNetworkAvailable(this@AllHistoryActivity)){
                    if (isDataValid(viewTicketMode)){
                        // uniqueId is non-null inside let, so the second branch runs only for an
                        // empty one and sends empty ids.
                        if(uniqueId != null && !UtilityOps.isNullOrEmpty(uniqueId)){
                            AllApiOps(this@AllHistoryActivity).supportOperationAsync(userDetails!!.userEmailId!!,ticketBinding.editText.text.toString().trim(),userDetails!!.userMobileNumber!!, uniqueId, transactionID!!,id,"")
                        } else{
                            AllApiOps(this@AllHistoryActivity).supportOperationAsync(userDetails!!.userEmailId!!,ticketBinding.editText.text.toString().trim(),userDetails!!.userMobileNumber!!,"","","","")
                        }
                    }
                }else{
                    DialogUtilsOps.showInternetError(this@AllHistoryActivity, true)
                }
            }
            // Sends the same request as the secondary button except for "1" as the last argument,
            // and falls back to null userDetails values instead of throwing at userDetails.
            ticketBinding.primaryButton.setOnClickListener {
                if (UtilityOps.isNetworkAvailable(this@AllHistoryActivity)){
                    if (isDataValid(viewTicketMode)){
                        val emailId = if (userDetails != null) userDetails!!.userEmailId else ""
                        val mobileNumber = if (userDetails != null) userDetails!!.userMobileNumber else ""
                        AllApiOps(this@AllHistoryActivity).supportOperationAsync(emailId!!,ticketBinding.editText.text.toString().trim(),mobileNumber!!, uniqueId, transactionID!!,id,"1")
                    }
                }else{
                    DialogUtilsOps.showInternetError(this@AllHistoryActivity, true)
                }
            }
        }
        if (viewTicketMode){
            AllApiOps(this@AllHistoryActivity).ticketInfoAsync(id)
            ticketBinding.primaryButton.visibility = View.VISIBLE
        }
    }

    /**
     * Rejects text that is empty after trimming, e.g. "   "; the toast wording depends on view
     * mode.
     */
    private fun isDataValid(viewTicketMode: Boolean): Boolean {
        if (ticketBinding.editText.text.toString().trim().isEmpty()) {
            Toast.makeText(this@AllHistoryActivity,if (viewTicketMode) "Please enter your ticket details" else "Please enter feedback" , Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    /**
     * payDetailBinding and updateStatus are set before paymentInfoAsync, so paymentDetailedData
     * finds this sheet's binding and dismissing without a reply keeps the row's own status.
     */
    private fun WithdrawDetailsBottomSheet(id : String, adapterPosition: Int) {
        paymentDialog = Dialog(this@AllHistoryActivity)
        paymentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = layoutInflater.inflate(R.layout.inflate_payment_detail_dialog, null, false)
        payDetailBinding = InflatePaymentDetailDialogBinding.bind(view)
        paymentDialog.setContentView(payDetailBinding.root)
        updateStatus = listPointHistory[adapterPosition]!!.isDelivered
        AllApiOps(this@AllHistoryActivity).paymentInfoAsync(id!!)
        paymentDialog.show()
        paymentDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        paymentDialog.window!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_transparent_rounded))
        paymentDialog.window!!.attributes.windowAnimations = R.style.DialogAnimationTheme
        paymentDialog.window!!.setGravity(Gravity.BOTTOM)
        paymentDialog.window!!.setDimAmount(0.8f)
        payDetailBinding.tvTransactionIdSuccess.setOnClickListener{
            try {
                // Copies only when a transaction id has been filled in.
                if (payDetailBinding.tvTransactionIdSuccess.text.length>0) {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("Copied Text", payDetailBinding.tvTransactionIdSuccess.text)
                    clipboard!!.setPrimaryClip(clip)
                    Toast.makeText(this@AllHistoryActivity, "Copied!", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        payDetailBinding.ivClose.setOnClickListener{ paymentDialog.dismiss() }

        payDetailBinding.layoutShare.setOnClickListener{
            AppLifeCycleOps.shouldHandleForeground = false
            shareDetailImage()
        }

        // On dismiss, the row takes the status of this dialog's reply, or keeps its own when no
        // reply with a status arrived.
        paymentDialog.setOnDismissListener{
            listPointHistory[adapterPosition]!!.isDelivered = updateStatus
            adapter!!.notifyItemChanged(adapterPosition)
        }
    }

    /**
     * Fills the detail sheet. isDelivered "1" shows success, "0" pending and any other non-null
     * value failed; a null status leaves transactionStatus as it was. All of this runs in one try,
     * so a missing paymentDetails or sharingText stops the later fields but keeps those already
     * set.
     */
    fun paymentDetailedData(responseModel: HistoryResponseModel) {
        try {
            rewardHistoryModel = responseModel
            payDetailBinding!!.layoutDetails.visibility = View.VISIBLE
            if (responseModel.paymentDetails!!.isDelivered != null) {
                updateStatus = responseModel.paymentDetails!!.isDelivered
                if (responseModel.paymentDetails!!.isDelivered == "1") {
                    transactionStatus = "1"
                    payDetailBinding.tvPaymentStatus.text = "Payment Successful!"
                } else if(responseModel.paymentDetails!!.isDelivered == "0") {
                    transactionStatus = "0"
                    payDetailBinding.tvPaymentStatus.text = "Payment is Pending!"
                } else {
                    transactionStatus = "2"
                    payDetailBinding.tvPaymentStatus.text = "Payment Failed"
                }
            }
            shareMessage = responseModel.sharingText!!
            if (!UtilityOps.isNullOrEmpty(responseModel.paymentDetails!!.discountAmount)) {
                // Integer division then addition: discountAmount "250" and amount "100" give 250 /
                // 100 = 2, plus 100, shown as "102"; a non-numeric value throws and is caught.
                discountAmount =  (responseModel.paymentDetails!!.discountAmount!!.toInt() / 100 + responseModel.paymentDetails!!.amount!!.toInt()).toString()
            } else {
                discountAmount = responseModel.paymentDetails!!.amount
            }

            if (responseModel.paymentDetails!!.emailId != null) {
                payDetailBinding.tvEmail.text = responseModel.paymentDetails!!.emailId
            }
            if (responseModel.paymentDetails!!.paymentSource != null) {
                payDetailBinding.tvPaymentSource.text = responseModel.paymentDetails!!.paymentSource
            }
            if (responseModel.paymentDetails!!.transactionID != null) {
                payDetailBinding.tvTransactionIdSuccess.text = responseModel.paymentDetails!!.transactionID
            }
            if (responseModel.paymentDetails!!.entryDate != null) {
                payDetailBinding.tvDate.text = UtilityOps.formatDate(responseModel.paymentDetails!!.entryDate!!)
            }
            if (responseModel.paymentDetails!!.rewardPoints != null) {
                payDetailBinding.tvRewardPoints.text = responseModel.paymentDetails!!.rewardPoints
            }
            if (responseModel.paymentDetails!!.amount != null) {
                // Shows the combined value from above, not the raw amount.
                payDetailBinding.tvAmount.text = "₹ $discountAmount"
            }

            try {
                if (!UtilityOps.isNullOrEmpty(responseModel.upiImageUrl)){
                    Glide.with(this@AllHistoryActivity).load(responseModel.upiImageUrl).into(payDetailBinding.ivUpiImage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the sheet's shown values into layoutScreenShot and shows a web dialog; 1000 ms later
     * on the main looper it dismisses that dialog, tints and captures the layout and shares the
     * image with shareMessage. It reads rewardHistoryModel, so a paymentDetailedData reply must
     * have arrived first or the uncaught exception leaves the click handler.
     */
    private fun shareDetailImage() {
        try {
            if (!UtilityOps.isNullOrEmpty(coreResponse!!.scanAndImageProvider)){
                Glide.with(this@AllHistoryActivity).load(coreResponse!!.scanAndImageProvider).into(payDetailBinding.ivScanProvider)
            }else{
                payDetailBinding.ivScanProvider!!.visibility = View.GONE
            }
            payDetailBinding.ivScanProvider!!.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            payDetailBinding.ivScreenShotUpiImage!!.setImageDrawable(payDetailBinding.ivUpiImage!!.drawable)
            payDetailBinding.ivScreenShotUpiImage.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Both "0" and "2" get the pending icon; only "1" gets the success one.
        payDetailBinding.ivScreenShotStatus.setImageResource(if (transactionStatus == "1") R.drawable.success else R.drawable.pending)
        payDetailBinding.tvScreenShotEmail.text = payDetailBinding.tvEmail.text
        payDetailBinding.tvScreenShotPaymentSource.text = payDetailBinding.tvPaymentSource.text
        payDetailBinding.tvScreenShotTransactionId.text = payDetailBinding.tvTransactionIdSuccess.text
        payDetailBinding.tvScreenShotMobileNumber.text = rewardHistoryModel!!.paymentDetails!!.mobileNumber
        payDetailBinding.tvScreenShotAmount.text = payDetailBinding.tvAmount.text
        payDetailBinding.tvScreenShotDate.text = payDetailBinding.tvDate.text
        payDetailBinding.tvScreenShotPaymentStatus.text = payDetailBinding.tvPaymentStatus.text
        payDetailBinding.tvScreenShotPaymentStatus.text = payDetailBinding.tvPaymentStatus.text
        DialogUtilsOps.showWebDialog(this@AllHistoryActivity)
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                DialogUtilsOps.dismissWebDialog()
                var toShare = UtilityOps.tint(payDetailBinding.layoutScreenShot, getColor(R.color.colorPrimary))
                val imageUri = UtilityOps.captureView(this@AllHistoryActivity, toShare)
                UtilityOps.shareImage(this@AllHistoryActivity, imageUri, shareMessage)
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For request code 1000 with RESULT_OK the returned ticketId is written into the selected row;
     * selectedPos is cleared for every result, whatever its code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            try {
                listPointHistory[selectedPos]!!.raisedTicketId = data!!.getStringExtra("ticketId")
                binding.rvHistory.adapter!!.notifyItemChanged(selectedPos)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        selectedPos = -1
    }

    /**
     * Requests the first page, since pageNo is still 1 when onCreate calls this.
     */
    private fun callApi() {
        AllApiOps(this@AllHistoryActivity).getPointsHistoryAsync(type,(pageNo).toString())
    }

    companion object {
        // com.valmenex's DelegatingCallback and LinkClickListener reach the listeners set in
        // initializeOps and RaiseTicketBottomSheet (the ticket buttons hold the same ticket values).
        fun onScrollChanged(activity: AllHistoryActivity, v: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) =
            activity.scrollListener.onScrollChange(v!!, x, y, oldX, oldY)
        /**
         * Only activity is used; the other parameters are ignored, and performClick runs the
         * listener already set with the values it captured.
         */
        fun onRaiseTicketSubmitClick(activity: AllHistoryActivity, viewTicketMode: Ref.BooleanRef, uniqueId: String, transactionId: String, id: String, v: View) =
            activity.ticketBinding.secondaryButton.performClick()
        fun onTicketStatusSubmitClick(activity: AllHistoryActivity, viewTicketMode: Ref.BooleanRef, uniqueId: String, transactionId: String, id: String, v: View) =
            activity.ticketBinding.primaryButton.performClick()
    }
}
