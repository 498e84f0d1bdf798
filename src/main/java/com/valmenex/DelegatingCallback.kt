/*
 * One class implements many single-method callback interfaces from AndroidX, Firebase, RxJava,
 * Play services tasks and bundled SDKs. Each method forwards to the object passed as target.
 * Because target is held as Any and cast inside each method, a callback registered under the wrong
 * interface for its target fails with ClassCastException only when it is invoked. Where a method
 * has several paths, tag picks the owner type and the call. Methods with a single path ignore tag.
 * Both values are fixed at construction, and the class keeps no other state.
 */
package com.valmenex

import android.content.ClipData
import android.graphics.Canvas
import android.os.Bundle
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.applovin.exoplayer2.i.d_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.Activity.Offers.OfferListActivity
import com.zenvetra.cashcobra.Activity.SplashActivity
import com.zenvetra.cashcobra.Activity.WebActivity
import com.zenvetra.cashcobra.Activity.Withdraw.AppScanActivity
import com.zenvetra.cashcobra.databinding.InflateRatingDialogBinding
import com.github.maxwell.nc.library.StarRatingView
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b
import com.google.android.datatransport.runtime.scheduling.jobscheduling.c
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.bottomsheet.c
import com.google.android.material.bottomsheet.e
import com.google.android.material.bottomsheet.f
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.a
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.alvarel.sdkone.offerwall.utils.images.MediaFilePicker
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.CountDownLatch

/** Callback that delegates into the owner class. */
@Suppress("UNCHECKED_CAST")
class DelegatingCallback(
    private val target: Any,
    private val tag: Int,
) :
    Function<Any?, Any?>,
    Consumer<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    com.applovin.exoplayer2.e.a_2.d,
    com.applovin.exoplayer2.c.i.a_2,
    com.applovin.exoplayer2.m.m.b_2.a_2,
    NestedScrollView.OnScrollChangeListener,
    AppLovinSdk.SdkInitializationListener,
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?>,
    StarRatingView.OnRateChangeListener,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Predicate<Any?>,
    ProgramaticContextualTriggers.Listener,
    FlowableOnSubscribe<Any?>,
    MetricsLoggerClient.EngagementMetricsLoggerInterface,
    SuccessContinuation<Any?, Any?> {

    /**
     * Cycles the sheet's state when the handle's accessibility action runs. It returns false and
     * leaves the sheet alone when handleView.e is false; otherwise it always reports the action as
     * handled.
     */
    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        val handleView = target as BottomSheetDragHandleView
        if (!handleView.e) return false
        val behavior = handleView.c
        // Half-expanded is used as the step between collapsed and expanded only when the sheet does
        // not fit its contents.
        val canHalfExpand = !behavior.isFitToContents
        // Move the sheet to the next state depending on its current one
        val nextState = when (behavior.state) {
            // For example, a collapsed sheet with isFitToContents false goes to half-expanded;
            // with isFitToContents true it goes straight to expanded.
            BottomSheetBehavior.STATE_COLLAPSED ->
                if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
            // An expanded sheet steps down to half-expanded or collapsed. Any other state,
            // half-expanded included, goes to expanded when handleView.f is true and to collapsed
            // otherwise.
            BottomSheetBehavior.STATE_EXPANDED ->
                if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            else ->
                if (handleView.f) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
        behavior.state = nextState
        return true
    }

    /**
     * Passes the fetch response target and the ConfigContainer result to ConfigFetchHandler.d; the
     * Task it returns becomes the next step of the chain.
     */
    override fun then(o: Any?): Task<Any?> =
        ConfigFetchHandler.d(target as ConfigFetchHandler.FetchResponse, o as ConfigContainer)
    /**
     * Runs as the body of a SynchronizationGuard critical section. Tags 11 and 13 return their
     * store call's result. Tag 12 and the WorkInitializer default return null.
     */
    override fun execute(): Any? =
        when (tag) {
            11 -> (target as EventStore).cleanUp()
            12 -> {
                (target as Uploader).i.resetClientMetrics()
                null
            }
            13 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            else -> {
                // Each context from initializer.b.loadActiveContexts() goes to
                // initializer.c.schedule with 1 as its second argument; an empty list schedules
                // nothing.
                val initializer = target as WorkInitializer
                for (context in initializer.b.loadActiveContexts()) {
                    initializer.c.schedule(context, 1)
                }
                null
            }
        }

    /**
     * Tag 19 ends a report send of SessionReportingCoordinator. Every other tag expects target to
     * be a CountDownLatch, released when the task ends.
     */
    override fun then(task: Task<Any?>): Any? =
        when (tag) {
            // A report sent deletes its file; the result tells whether it was sent.
            19 -> task.isSuccessful.also { if (it) (task.result as CrashlyticsReportWithSessionId).reportFile.delete() }
            else -> {
                (target as CountDownLatch).countDown()
                // The latch is counted down whether the task succeeded or failed, so a thread
                // waiting on it is released either way; the continuation's result is null.
                null
            }
        }

    /**
     * Draws the whole NavigationView onto the canvas supplied by the CanvasCompat operation.
     */
    override fun run(canvas: Canvas) = (target as NavigationView).draw(canvas)
    /**
     * Tags 0 to 3 each pick an owner type for the incoming value. Any other tag treats target as
     * ThickContent and the value as a Boolean.
     */
    override fun accept(o: Any?) {
        when (tag) {
            0 -> FirebaseInAppMessaging.a(target as FirebaseInAppMessaging, o as TriggeredInAppMessage)
            // TaskCompletionSource.setResult throws IllegalStateException when the source is
            // already complete, so this consumer must deliver at most one value per source.
            1 -> (target as TaskCompletionSource<Any?>).setResult(o)
            2 -> (target as AnalyticsEventsManager).updateContextualTriggers(o as FetchEligibleCampaignsResponse)
            3 -> (target as TestDeviceHelper).processCampaignFetch(o as FetchEligibleCampaignsResponse)
            else -> InAppMessageStreamManager.u(target as CampaignProto.ThickContent, o as Boolean)
        }
    }

    /**
     * Tag 0 passes the source and the incoming Throwable to DisplayCallbacksImpl.c. Any other tag
     * passes a RateLimit to RateLimiterClient.g and returns what it gives.
     */
    override fun apply(o: Any): Any? =
        when (tag) {
            0 -> DisplayCallbacksImpl.c(target as TaskCompletionSource<Any?>, o as Throwable)
            else -> RateLimiterClient.g(target as RateLimiterClient, o as RateLimitProto.RateLimit)
        }

    /**
     * Needs the module as target, whereas onEventTrigger needs the emitter itself, so the two
     * roles need separately built callbacks.
     */
    override fun subscribe(emitter: FlowableEmitter<Any?>) =
        ProgrammaticContextualTriggerFlowableModule.a(target as ProgrammaticContextualTriggerFlowableModule, emitter)
    /**
     * The provider may be null and is passed on unchanged; tag 18 goes to the Crashlytics proxy,
     * and every other tag goes to ProxyAnalyticsConnector.
     */
    override fun handle(provider: Provider<Any?>?) {
        when (tag) {
            18 -> (target as CrashlyticsNativeComponentDeferredProxy).a(provider)
            else -> ProxyAnalyticsConnector.a(target as ProxyAnalyticsConnector, provider)
        }
    }

    /**
     * The target must be a Transport; bytes, which may be null, are passed on as they are.
     */
    override fun logEvent(bytes: ByteArray?) = TransportClientModule.b(target as Transport<*>, bytes)
    /**
     * Tag 9 goes to AppScanActivity. Otherwise result is cast to List without checking element types.
     */
    override fun onActivityResult(result: Any?) {
        when (tag) {
            9 -> AppScanActivity.handleActivityResult(target as AppScanActivity, result as ActivityResult)
            else -> MediaFilePicker.a(target as MediaFilePicker, result as List<Any?>)
        }
    }

    /**
     * Asks for the read permission when the flag says so, then offers the content to the target view;
     * true when the view took all of it.
     */
    override fun onCommitContent(
        compat: InputContentInfoCompat,
        flags: Int,
        bundle: Bundle?
    ): Boolean {
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) compat.requestPermission()
        // performReceiveContent returns whatever part the view did not consume, so a null return
        // means all of it was taken. The content is one ClipData item built from the content URI,
        // with the link URI and the bundle as extras.
        return ViewCompat.performReceiveContent(target as View, ContentInfoCompat.Builder(ClipData(compat.description, ClipData.Item(compat.contentUri)),
            ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(compat.linkUri).setExtras(bundle).build()) == null
    }

    /**
     * A null display is passed on unchanged to the static helper along with the target.
     */
    override fun onDefaultDisplayChanged(display: Display?) =
        com.applovin.exoplayer2.m.m.a(target as com.applovin.exoplayer2.m.m, display)

    /**
     * Casts target to the emitter, so a callback used as this listener must wrap the
     * FlowableEmitter itself, not the module.
     */
    override fun onEventTrigger(trigger: String?) =
        ProgrammaticContextualTriggerFlowableModule.b(target as FlowableEmitter<Any?>, trigger)
    override fun onRefresh() = WebActivity.onSwipeRefresh(target as WebActivity)
    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Tag 5 goes to AllHistoryActivity and every other tag to OfferListActivity; all four
        // scroll offsets are passed unchanged.
        when (tag) {
            5 -> AllHistoryActivity.onScrollChanged(target as AllHistoryActivity, view, scrollX, scrollY, oldScrollX, oldScrollY)
            else -> OfferListActivity.onScrollChanged(target as OfferListActivity, view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    /**
     * The configuration may be null and is handed on to SplashActivity as it is.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) =
        SplashActivity.onAppLovinSdkInitialized(target as SplashActivity, configuration)

    /**
     * Tag 2 calls the static helper with target. Otherwise target itself handles the buffer. Both
     * require buffer to be the k subtype.
     */
    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i?) {
        when (tag) {
            2 -> com.applovin.exoplayer2.i.c_2.a(
                target as com.applovin.exoplayer2.i.c_2,
                buffer as com.applovin.exoplayer2.i.k
            )
            else -> (target as d_2).a(buffer as com.applovin.exoplayer2.i.k)
        }
    }

    /**
     * Returns the helper's Boolean unchanged. Tag 21 checks fetch responses through
     * CampaignCacheClient.c, and every other tag checks ThickContent through
     * InAppMessageStreamManager.a.
     */
    override fun test(o: Any): Boolean = when (tag) {
        21 -> CampaignCacheClient.c(target as CampaignCacheClient, o as FetchEligibleCampaignsResponse)
        else -> InAppMessageStreamManager.a(target as InAppMessageStreamManager, o as CampaignProto.ThickContent)
    }

    /**
     * Returns whatever the target's a gives for timeUs, with no further change.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (target as com.applovin.exoplayer2.e.p).a(timeUs)
    /**
     * Ratings below 4 show the feedback layout and higher ratings hide it; for example, 3 gives
     * VISIBLE, while 4 and 5 give GONE.
     */
    override fun c(rating: Int) = (target as InflateRatingDialogBinding).layoutFeedback.run { visibility = if (rating < 4) View.VISIBLE else View.GONE }
}
