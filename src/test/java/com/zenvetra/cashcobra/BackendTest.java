/*
 * Checks each API endpoint the app can call against the local Backend, which start and stop open
 * and close around every test. call builds parameters with the app's ParameterOps using a fresh
 * nonce, picks the token from SharedOps as the app would, sends through CallApiOps and pumps the
 * main looper until the callback answers. The test signs in first and passes the login reply to
 * LoginProcessHandle. It then runs every other ApiCallType in the listed order and requires that
 * none answers with status 5.
 */
package com.zenvetra.cashcobra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.zenvetra.backend.Backend;
import com.zenvetra.cashcobra.ApiUtils.AllApiOps;
import com.zenvetra.cashcobra.ApiUtils.CallApiOps;
import com.zenvetra.cashcobra.ApiUtils.CallApiOps.ApiCallType;
import com.zenvetra.cashcobra.ApiUtils.LoginProcessHandle;
import com.zenvetra.cashcobra.ApiUtils.ParameterOps;
import com.zenvetra.cashcobra.AppModelClass.EncryptModel;
import com.zenvetra.cashcobra.AppModelClass.SignUpResponse;
import com.zenvetra.cashcobra.AppModelClass.SignUpResponseModel;
import com.zenvetra.cashcobra.Utils.SharedOps;
import com.zenvetra.cashcobra.Utils.UtilityOps;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntFunction;

/**
 * The backend stand-in: every endpoint of CallApiOps.ApiCallType, called through the app's own
 * ParameterOps, CallApiOps and EncryptionOps as AllApiOps calls them, answers the signed-in user
 * with a reply that decrypts to JSON carrying a status.
 */
@RunWith(AppTestRunner.class)
public class BackendTest {
  /**
   * JUnit creates one instance per test method, so each test gets its own activity. It supplies
   * the Context for SharedOps, ParameterOps and CallApiOps.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Before
  public void start() throws Exception {
    Backend.start();
  }

  @After
  public void stop() {
    Backend.stop();
  }

  /** One request as AllApiOps sends it (a nonce, its parameters, the stored token); the decrypted reply. */
  private JSONObject call(ApiCallType type, IntFunction<JSONObject> params) throws Exception {
    int nonce = UtilityOps.Companion.getRandomNumber(1, 1000000);
    // Once isLogin is true in SharedOps, requests carry the stored userToken; otherwise CCToken()
    // supplies the token.
    String token = new SharedOps(activity).getBoolean("isLogin", false)
        ? new SharedOps(activity).getString("userToken", "") : UtilityOps.AsyncDetail.INSTANCE.CCToken();
    // A one-element array lets the anonymous callback write the reply, because captured locals
    // must be effectively final. null means no answer has arrived yet.
    String[] reply = new String[1];
    // The same nonce goes to makeApiCall and to params.apply, so the request and its parameters
    // agree on it.
    new CallApiOps().makeApiCall(activity, token, nonce, params.apply(nonce), type, new CallApiOps.CallBackApi<EncryptModel>() {
      public void onSuccess(String response) { reply[0] = response; }
      public void onError(String message) { reply[0] = "error " + message; }
    });
    // Polls for up to 10 s and drains the main looper on each pass, because that is where replies
    // are delivered. The 10 ms sleep gives the network reply time to arrive.
    for (long end = System.currentTimeMillis() + 10_000; reply[0] == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    // An error reply becomes "error ..." and a timeout leaves null, which String.valueOf turns
    // into "null". Neither is a JSON object, so the JSONObject constructor throws and the test
    // fails instead of reading a status.
    return new JSONObject(String.valueOf(reply[0]));
  }

  @Test
  public void everyEndpointAnswersTheSignedInUser() throws Exception {
    SignUpResponse account = new SignUpResponse();
    account.setFirstName("Ada");
    account.setLastName("Tester");
    account.setEmailId("ada@example.com");
    account.setProfileImage("http://127.0.0.1/ada.png");
    account.setReferralCode("");
    account.setInstanceId("instance-1");
    // Login goes first, through the same path, and its reply must carry status "1" before any
    // other endpoint is tried.
    JSONObject login = call(ApiCallType.LoginApiName, n -> new ParameterOps(activity).SignInPara(n, account, activity));
    assertEquals("1", login.getString("status"));
    // Gson maps the decrypted login JSON onto SignUpResponseModel, which is handed to
    // LoginProcessHandle.success(). The token choice in call reads SharedOps, so every later
    // request depends on what success() leaves there.
    new LoginProcessHandle(new AllApiOps(activity),
        new Gson().fromJson(login.toString(), SignUpResponseModel.class)).success();

    ParameterOps p = new ParameterOps(activity);
    // LinkedHashMap keeps the calls in the order listed, so DeleteAccountApiName runs last, after
    // every other endpoint has answered.
    Map<ApiCallType, IntFunction<JSONObject>> calls = new LinkedHashMap<>();
    calls.put(ApiCallType.SplashApiName, p::SplashDataApiPara);
    calls.put(ApiCallType.HomeApiName, p::mainDataApiPara);
    calls.put(ApiCallType.WalletApiName, p::GetWalletBalancePara);
    calls.put(ApiCallType.QuickTaskApiName, n -> p.SaveQuickOffersPara(n, "10", "101"));
    calls.put(ApiCallType.GetDailyLoginApiName, p::DailyLoginGetPara);
    calls.put(ApiCallType.SaveDailyLoginApiName, n -> p.SaveDailyLoginPara(n, "5", "1"));
    calls.put(ApiCallType.GetSpinApiName, p::GetSpinApiPara);
    calls.put(ApiCallType.SaveSpinApiName, n -> p.SaveSpinApiPara(n, "5", "1"));
    calls.put(ApiCallType.GetQuickMathsApiName, p::LoadQuickMathPara);
    calls.put(ApiCallType.SaveQuickMathsApiName, n -> p.SaveQuickMathPara(n, "20", "10"));
    calls.put(ApiCallType.GetColorTapApiName, p::GetColorTapApiPara);
    calls.put(ApiCallType.SaveColorTapApiName, n -> p.SaveColorTapApiPara(n, "15"));
    calls.put(ApiCallType.GetWatchVideoApiName, p::GetWatchVideoApiPara);
    calls.put(ApiCallType.SaveWatchVideoApiName, n -> p.SaveWatchVideoApiPara("1", "5", n));
    calls.put(ApiCallType.ListOfferApiName, n -> p.OfferListGetApiPara("0", "1", n));
    calls.put(ApiCallType.ListDetailsApiName, n -> p.OfferDetailsGetApiPara("201", n));
    calls.put(ApiCallType.OfferShareApiName, n -> p.OfferShareApiPara("201", "0", n));
    calls.put(ApiCallType.InviteApiName, p::GetReferPara);
    calls.put(ApiCallType.GetGiveawayApiName, p::GetGiveAwayListPara);
    calls.put(ApiCallType.SaveGiveawayApiName, n -> p.SaveGiveawayPara(n, "WELCOME10"));
    calls.put(ApiCallType.WithdrawTypeApiName, p::GetWithdrawTypePara);
    calls.put(ApiCallType.WithdrawListApiName, n -> p.GetWithdrawTypeListPara(n, "1"));
    calls.put(ApiCallType.RedeemPointsApiName, n -> p.WithdrawPointsPara(n, "301", "1", "9876543210"));
    calls.put(ApiCallType.ValidateUpiApiName, n -> p.ValidateUpiPara(n, "upi://pay?pa=shop@upi&pn=Shop&am=10"));
    calls.put(ApiCallType.ScanAndPayApiName, n -> p.ScanAndPayPara(n, "shop@upi", "10", "12", "Shop", "tea", "2"));
    calls.put(ApiCallType.CheckStatusApiName, n -> p.CheckScanAndPayStatusPara(n, "1"));
    calls.put(ApiCallType.HistoryApiName, n -> p.GetPointsHistoryPara(n, "1", "0"));
    calls.put(ApiCallType.PaymentDetailApiName, n -> p.PaymentDetailsPara(n, "7000"));
    calls.put(ApiCallType.SupportApiName, n -> p.SubmitFeedBackPara(n, "ada@example.com", "9876543210", "Where is it?", "", "", "", ""));
    calls.put(ApiCallType.TicketDetailApiName, n -> p.GetTicketDetailsPara(n, "1"));
    calls.put(ApiCallType.DeleteAccountApiName, p::DeleteAccountPara);
    // Ties the map to the enum: adding an ApiCallType without an entry here, or dropping one,
    // fails this check before any request is sent.
    assertEquals(EnumSet.complementOf(EnumSet.of(ApiCallType.LoginApiName)), EnumSet.copyOf(calls.keySet()));

    StringBuilder statuses = new StringBuilder();
    for (Map.Entry<ApiCallType, IntFunction<JSONObject>> c : calls.entrySet()) {
      String status = call(c.getKey(), c.getValue()).getString("status");
      // This test treats status 5 as an unrecognised user. Any other status, including a failure
      // code, passes and is only recorded.
      assertNotEquals(c.getKey() + " took the signed-in user for a stranger", "5", status);
      statuses.append(c.getKey().getEndpoint()).append('=').append(status).append(' ');
    }
    // Prints one endpoint=status pair per call; for example, a status of 1 shows as the endpoint's
    // getEndpoint() text followed by =1.
    System.out.println(statuses);
  }
}
