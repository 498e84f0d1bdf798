/*
 * Tests the wallet, history, ticket, withdrawal and scan-and-pay screens by driving the app
 * through AppDriver against the backend, tapping visible texts and checking texts, toasts, the
 * clipboard and outgoing intents. Each test first calls signIn, which sets a new user's welcome
 * bonus in the backend catalogue and leaves the driver in the app field. Every helper then works
 * on app.current, and tests reassign it to step back to an earlier screen. The sheet field is set
 * by choose and read by enter, so enter works only after choose or withdraw has opened an option.
 */
package com.zenvetra.cashcobra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zenvetra.backend.Backend;
import com.zenvetra.cashcobra.Activity.Games.AllGamesActivity;
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity;
import com.zenvetra.cashcobra.Activity.MyWalletActivity;
import com.zenvetra.cashcobra.Activity.Withdraw.AppScanActivity;
import com.zenvetra.cashcobra.Activity.Withdraw.AppScanAndPayActivity;
import com.zenvetra.cashcobra.Activity.Withdraw.TypeWithdrawActivity;
import com.zenvetra.cashcobra.Utils.IntentOps;
import com.zenvetra.cashcobra.Utils.SharedOps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The wallet, the histories, tickets, payment details, withdrawing and scan and pay. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the splash animation plays (and ends) only with native graphics
public class WalletWithdrawTest {
  private AppDriver app;
  private Dialog sheet;

  @Before
  public void start() throws Exception {
    Backend.start();
    IntentOps.lastClickTime = 0; // a static of the app, left by an earlier test
  }

  @After
  public void stop() {
    Backend.stop();
  }

  /** A new user whose welcome bonus is the given points, on the home screen. */
  private void signIn(String email, int points) {
    // The bonus goes into the catalogue as a string, so 10050 becomes "10050", and it is set
    // before the launch that leads to sign-in.
    Backend.catalogue().addProperty("signupBonus", String.valueOf(points));
    app = AppDriver.launch().tap("Accept").signIn(email);
  }

  /** Opens a screen as a home tile does. */
  private void open(String screenNo) {
    // The tests use screen "5" for the withdraw methods and "52" for scan and pay; the six
    // trailing arguments are passed as empty strings.
    IntentOps.handleIntentClick(app.current, screenNo, "", "", "", "", "", "");
    app.settle();
  }

  /**
   * The top window is searched first, so a view in a dialog or sheet shown over the screen wins
   * over one with the same id in the activity; the activity is searched only when the top window
   * has no such view.
   */
  private View find(int id) {
    View view = app.topWindow().findViewById(id);
    return view != null ? view : app.current.findViewById(id);
  }

  /**
   * Settling after the click lets posted work and any started screen finish before the test
   * asserts.
   */
  private void click(View view) {
    view.performClick();
    app.settle();
  }

  private String text(int id) {
    return ((TextView) find(id)).getText().toString();
  }

  private void type(int id, String text) {
    ((EditText) find(id)).setText(text);
  }

  /**
   * This is a substring match, so "Ticket #" matches a text that goes on with the ticket number;
   * on failure the message lists every visible text.
   */
  private void shows(String text) {
    assertTrue(text + " not in " + app.visibleTexts(), app.visibleTexts().stream().anyMatch(t -> t.contains(text)));
  }

  /**
   * A RecyclerView binds holders only for laid-out positions, so the list is scrolled to the row
   * and settled first; otherwise findViewHolderForAdapterPosition can return null.
   */
  private View row(int list, int position) {
    RecyclerView rows = app.current.findViewById(list);
    rows.scrollToPosition(position);
    app.settle();
    return rows.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Opens the options of a method (its tile's place), picks one and redeems it with each input in turn. */
  private void withdraw(int method, String option, String... inputs) {
    // The method is the row position in rvWithdrawTypes; in these tests 0 is recharge, 1 is UPI
    // and 2 is voucher. Passing no inputs only opens the option's sheet.
    open("5");
    click(row(R.id.rvWithdrawTypes, method));
    choose(option, inputs);
  }

  private void choose(String option, String... inputs) {
    app.tap(option);
    // The latest dialog after tapping the option is taken to be that option's sheet.
    sheet = ShadowDialog.getLatestDialog();
    for (String input : inputs) enter(input);
  }

  private void enter(String input) {
    ((EditText) sheet.findViewById(R.id.etInput)).setText(input);
    click(sheet.findViewById(R.id.btnRedeem));
  }

  /** Back on an earlier screen of the stack. */
  private void back(Activity screen) {
    // The current screen is finished and settled with the earlier one as current, so later taps go
    // to the screen underneath.
    app.current.finish();
    app.current = screen;
    app.settle();
  }

  /** Gallery in the scanner, answered with a PNG of a QR code with this text (null: no code). */
  private void pick(String qr) throws Exception {
    // With a null text there is no matrix, so every pixel of the 300x300 image is written white
    // (0xFFFFFF); otherwise set modules are black (0) and the rest white.
    BitMatrix code = qr == null ? null : new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 300, 300);
    BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setRGB(x, y, code != null && code.get(x, y) ? 0 : 0xFFFFFF);
    File file = File.createTempFile("qrcode", ".png");
    file.deleteOnExit();
    ImageIO.write(image, "png", file);
    // Clearing the list means the GET_CONTENT intent found below comes from this Gallery tap and
    // not from an earlier pick.
    app.outside.clear();
    app.tap("Gallery");
    Intent picker = app.outside.stream().filter(i -> Intent.ACTION_GET_CONTENT.equals(i.getAction())).findFirst().get();
    // The picked file is answered as an OK result carrying its file Uri, as if the user had chosen
    // it in a gallery.
    shadowOf(app.current).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    app.settle();
  }

  private String shared() {
    // The last outgoing intent is taken to be a share chooser; the shared text is read from the
    // intent it wraps.
    Intent chooser = app.outside.get(app.outside.size() - 1);
    return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
  }

  @Test
  public void walletShowsTheBalanceAndItsMenuOpensScreens() {
    signIn("wallet@example.com", 50);
    click(app.current.findViewById(R.id.layoutPoints));
    Activity wallet = app.current;
    assertTrue(wallet instanceof MyWalletActivity);
    assertEquals("50", text(R.id.tvPoints));
    assertEquals("My Wallet", text(R.id.tvTitle));
    assertTrue(app.visibleTexts().containsAll(java.util.List.of("Points History", "Withdrawal History", "Withdraw")));
    click(row(R.id.rvList, 0));
    assertTrue(app.current instanceof TypeWithdrawActivity);
    back(wallet);
    click(row(R.id.rvList, 2));
    assertTrue(app.current instanceof AllHistoryActivity);
    assertEquals("Withdrawal History", text(R.id.tvTitle));
  }

  @Test
  public void pointsHistoryListsRowsAndPagesOnScroll() {
    signIn("history@example.com", 50);
    // With the welcome bonus, eleven credits of 5 make 12 history rows. The first load shows 10 of
    // them, and scrolling to the bottom brings the count to 12.
    for (int i = 0; i < 11; i++) Backend.credit("history@example.com", 5);
    click(app.current.findViewById(R.id.layoutPoints));
    click(app.current.findViewById(R.id.layoutPointsHistory));
    assertEquals("Points History", text(R.id.tvTitle));
    RecyclerView list = app.current.findViewById(R.id.rvHistory);
    assertEquals(10, list.getAdapter().getItemCount());
    shows("Offerwall reward");
    shows("+5");
    NestedScrollView scroll = app.current.findViewById(R.id.nestedScrollView);
    // Scrolling to the height of the scroll view's child reaches the end of the list, which
    // triggers the next page.
    scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    app.settle();
    assertEquals(12, list.getAdapter().getItemCount());
    shows("Welcome bonus");
  }

  @Test
  public void withdrawalHistoryShowsTheVoucherAndCopiesItsCode() {
    // A bonus of 10050 is enough for the Rs 100 voucher and still leaves points over.
    signIn("voucher@example.com", 10050);
    withdraw(2, "Rs 100 Voucher", "ada@example.com");
    shows("Your withdrawal is complete.");
    click(find(R.id.ivHistory));
    assertEquals("Withdrawal History", text(R.id.tvTitle));
    shows("Rs 100 Voucher");
    shows("SUCCESS");
    String code = text(R.id.txtCouponCode);
    assertTrue(code, code.startsWith("GV"));
    click(row(R.id.rvHistory, 0).findViewById(R.id.layoutSecondaryAction));
    assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
    ClipboardManager clipboard = (ClipboardManager) app.current.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void ticketOnAWithdrawalIsRaisedViewedUpdatedAndClosed() {
    signIn("ticket@example.com", 1050);
    withdraw(1, "Rs 10 to UPI", "ada@okbank");
    click(find(R.id.ivHistory));
    shows("PENDING");
    // Submitting with an empty message is expected to be refused with a toast before any ticket is
    // raised.
    app.tap("Raise a Ticket >").tap("Submit");
    assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast());
    type(R.id.etMessage, "Where is my money?");
    app.tap("Submit");
    shows("Thank you! We have received your message. Ticket #");
    app.tap("Check Ticket Status >");
    assertEquals("Where is my money?", text(R.id.etMessage));
    shows("Thank you for writing to us.");
    type(R.id.etMessage, "Still waiting.");
    app.tap("Submit Changes");
    shows("Thank you! We have received your message.");
    app.tap("Check Ticket Status >");
    assertEquals("Still waiting.", text(R.id.etMessage));
    app.tap("Close Ticket");
    shows("Your ticket has been closed.");
    shows("Raise a Ticket >");
  }

  @Test
  public void paymentDetailsOfAWithdrawalAndItsReceiptShared() {
    signIn("details@example.com", 1050);
    withdraw(0, "Rs 10 Recharge", "9876543210");
    click(find(R.id.ivHistory));
    app.tap("See Details >");
    shows("Payment Successful!");
    shows("₹ 10");
    shows("Rs 10 Recharge");
    app.tap("Share");
    assertEquals("I received 10 for 1000 points.", shared());
  }

  @Test
  public void withdrawShowsMethodsOptionsAndEachResult() {
    // Worked through this test: 7000 falls to 6000 after the Rs 10 recharge. The failed Rs 50
    // payout is refunded, so 6000 stays. The Rs 10 UPI withdrawal then brings it to 5000, so each
    // Rs 10 option here costs 1000 points.
    signIn("withdraw@example.com", 7000);
    withdraw(0, "Rs 10 Recharge", "");
    shows("Field is Empty, Please enter something.");
    enter("12345");
    shows("Please enter a valid mobile number.");
    enter("9876543210");
    shows("Your withdrawal is complete.");
    assertEquals("6000", text(R.id.tvPoints));
    choose("Rs 50 Recharge", "9876543210");
    shows("The payout failed, your points are refunded.");
    assertEquals("6000", text(R.id.tvPoints));
    withdraw(1, "Rs 10 to UPI", "ada@");
    shows("Please enter a valid UPI id.");
    enter("ada@okbank");
    shows("Your withdrawal request has been received and is pending.");
    assertEquals("5000", text(R.id.tvPoints));
    // Back on the withdrawal screen should ask "Leaving already?" and leave the screen running.
    app.current.onBackPressed();
    app.settle();
    shows("Leaving already?");
    assertTrue(!app.current.isFinishing());
  }

  @Test
  public void tooFewPointsLeadToEarningMore() {
    // A 50-point bonus is below the 1000 points the Rs 10 UPI option takes in the test above.
    signIn("few@example.com", 50);
    withdraw(1, "Rs 10 to UPI");
    shows("Not Enough Points!");
    shows("Earn more points to withdraw.");
    app.tap("Earn More Points");
    assertTrue(app.current instanceof AllGamesActivity);
  }

  @Test
  public void scanAndPayAUpiQrFromAPickedImage() throws Exception {
    signIn("scan@example.com", 200);
    open("52");
    shows("Scan any UPI QR code and pay with your points.");
    app.tap("Scan QR code");
    // The app asks with request code 111; the test then grants the camera itself and delivers the
    // permission result by calling the activity directly.
    assertEquals(111, shadowOf(app.current).getLastRequestedPermission().requestCode);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    app.current.onRequestPermissionsResult(111, new String[] {Manifest.permission.CAMERA}, new int[] {0});
    app.settle();
    assertTrue(app.current instanceof AppScanActivity);
    pick("upi://pay?pa=shop@okbank&pn=Corner%20Shop&am=20");
    assertTrue(app.current instanceof AppScanAndPayActivity);
    shows("Corner Shop");
    shows("shop@okbank");
    assertEquals("20", text(R.id.editText1));
    app.tap("Pay");
    // Paying ₹20 takes 22 points, so the 200-point balance becomes 178.
    shows("Pay ₹20 to Corner Shop (shop@okbank)? 22 points will be used.");
    app.tap("Send Now");
    shows("Payment successful.");
    shows("₹20");
    assertEquals("178", text(R.id.boldText1));
    app.tap("Share");
    assertEquals("I paid Rs 20 to Corner Shop with my points.", shared());
    click(find(R.id.imageView2));
    assertEquals("Scan and Pay History", text(R.id.tvTitle));
    shows("Corner Shop");
    shows("SUCCESS");
  }

  @Test
  public void scanShowsWhatIsWrongWithTheCodeOrTheAmount() throws Exception {
    signIn("wrong@example.com", 50);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    // The info flag is stored as true and the camera granted before screen 52 opens, so this test
    // picks images straight from the scanner.
    new SharedOps(app.current).putBoolean("isShowScanAndPayInfo", true);
    open("52");
    // The scanner is kept so the last part of the test can return to it after the catalogue
    // change.
    Activity scanner = app.current;
    pick(null);
    assertEquals("No QR code found in the selected image", ShadowToast.getTextOfLatestToast());
    pick("https://example.com/menu");
    shows("This QR code is not a valid UPI payment code.");
    app.tap("OK");
    pick("upi://pay?pa=shop@okbank&pn=Shop"); // a second code on the same scanner goes through
    assertTrue(app.current instanceof AppScanAndPayActivity);
    type(R.id.editText1, "0");
    app.tap("Pay");
    shows("Enter an amount of at least ₹1");
    type(R.id.editText1, "500");
    // The 50-point bonus is short of the 500 points this ₹500 payment asks for.
    app.tap("Pay").tap("Send Now");
    shows("You need 500 points for this payment.");
    // A reply without a minimum amount still opens the payment screen.
    Backend.catalogue().getAsJsonObject("scanPay").remove("minPayAmount");
    // Making the scanner current again lets a new pick go through the payment path with the
    // changed reply.
    app.current = scanner;
    pick("upi://pay?pa=stall@okbank&pn=Stall");
    assertTrue(app.current instanceof AppScanAndPayActivity);
    shows("stall@okbank");
  }
}
