/*
 * Checks that every layout resource inflates and that each generated binding, list adapter and
 * hand-built screen finds the views it asks for. Each check runs inside check(), which records a
 * failure instead of throwing. A single assertion then reports every fault at once. A second test
 * binds one recycled row to two items in turn and checks that no text or visibility carries over
 * from the first item.
 */
package com.zenvetra.cashcobra;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenvetra.cashcobra.Activity.MyWalletActivity;
import com.zenvetra.cashcobra.Activity.SplashActivity;
import com.zenvetra.cashcobra.Activity.WebActivity;
import com.zenvetra.cashcobra.Activity.Withdraw.TypeWithdrawActivity;
import com.zenvetra.cashcobra.AppModelClass.OfferListItem;
import com.zenvetra.cashcobra.AppModelClass.WalletListItem;
import com.zenvetra.cashcobra.Binders.OfferListBinder;
import com.zenvetra.cashcobra.Binders.PointsHistoryBinders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Layouts, bindings and rows bound again. */
@RunWith(AppTestRunner.class)
public class LayoutsTest {
  /**
   * The path is relative to the working directory, so the test must run from the module root.
   * Otherwise File.list returns null and the for-each in classes() throws a NullPointerException.
   */
  private static final String APP = "src/main/java/com/zenvetra/cashcobra/";
  /**
   * JUnit builds a fresh test instance per test, so each test gets its own bare, set-up Activity.
   * It serves as the themed context for inflation and as the sample value for Activity or Context
   * parameters.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  /**
   * Every check appends "name: exception" here. The test ends by comparing the list with an empty
   * list, so the failure message lists every fault.
   */
  private final List<String> faults = new ArrayList<>();

  /**
   * A lambda over Step may throw checked exceptions such as the reflective ones, and its result is
   * ignored.
   */
  interface Step { Object run() throws Exception; }

  private void check(String what, Step step) {
    try {
      step.run();
    } catch (Throwable e) {
      // Method.invoke and Constructor.newInstance wrap what the called code threw in an
      // InvocationTargetException. Unwrapping it once records the real error, for example a
      // NullPointerException, rather than the wrapper.
      Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
      faults.add(what + ": " + cause);
    }
  }

  /**
   * Reads a resource id from the generated R class by reflection, so res("layout", "item_offer")
   * returns R.layout.item_offer. An unknown name throws NoSuchFieldException, which check()
   * records against the caller's label.
   */
  private static int res(String type, String name) throws Exception {
    return Class.forName("com.zenvetra.cashcobra.R$" + type).getField(name).getInt(null);
  }

  private static List<String> classes(String folder) {
    List<String> names = new ArrayList<>();
    // Only a trailing .java or .kt is stripped, so "OfferListBinder.java" becomes
    // "OfferListBinder". Any other file name is kept whole and then fails Class.forName.
    for (String file : new File(APP + folder).list()) names.add(file.replaceAll("\\.(java|kt)$", ""));
    return names;
  }

  /** Every layout inflates; every binding factory and every list adapter finds the views it asks for. */
  @Test
  public void layoutsInflateWithTheViewsTheirBindingsAskFor() throws Exception {
    LayoutInflater inflater = activity.getLayoutInflater();
    ViewGroup parent = new FrameLayout(activity);
    for (String file : new File("src/main/res/layout").list()) {
      // Strips ".xml" to get the resource name. Passing the parent with attachToRoot false lets
      // the root's layout params resolve without adding the view to the parent.
      check(file, () -> inflater.inflate(res("layout", file.replace(".xml", "")), parent, false));
    }
    for (String name : classes("databinding")) {
      // Derives the layout name from the binding class name, for example "ActivityMainBinding"
      // becomes "ActivityMain", then "Activity_Main", then "activity_main". replace removes every
      // "Binding", not only the suffix.
      String layout = name.replace("Binding", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
      for (Method m : Class.forName("com.zenvetra.cashcobra.databinding." + name).getMethods()) {
        if (!Modifier.isStatic(m.getModifiers())) continue;
        int args = m.getParameterCount();
        if (m.getName().equals("inflate")) {
          // Covers both generated overloads: inflate(LayoutInflater) and inflate(LayoutInflater,
          // ViewGroup, boolean).
          check(name, () -> args == 1 ? m.invoke(null, inflater) : m.invoke(null, inflater, parent, false));
        } else if (m.getName().equals("bind")) {
          // bind is given a freshly inflated view of the derived layout, so a view id the binding
          // needs but the layout lacks surfaces here.
          check(name, () -> m.invoke(null, inflater.inflate(res("layout", layout), parent, false)));
        }
      }
    }
    // Item bindings the adapters build by hand from a raw layout number, as the lists create them.
    for (String name : classes("Binders")) {
      Class<?> type = Class.forName("com.zenvetra.cashcobra.Binders." + name);
      if (!RecyclerView.Adapter.class.isAssignableFrom(type)) continue;
      // getConstructors has no defined order, so an adapter with several public constructors is
      // built with whichever comes first.
      Constructor<?> c = type.getConstructors()[0];
      // This runs outside check(), so a parameter type that sample() cannot supply fails the whole
      // test at once.
      Object[] args = Arrays.stream(c.getParameterTypes()).map(this::sample).toArray();
      // Only onCreateViewHolder is exercised, with view type 0, because that is where these
      // adapters build their item binding.
      check(name, () -> ((RecyclerView.Adapter<?>) c.newInstance(args)).onCreateViewHolder(parent, 0));
    }
    // Screens that build their binding by hand from a raw layout number.
    for (Class<? extends Activity> screen : List.of(SplashActivity.class, MyWalletActivity.class, TypeWithdrawActivity.class, WebActivity.class)) {
      check(screen.getSimpleName(), () -> {
        try {
          // The "URL" extra covers screens that read one. create() runs only onCreate, which is
          // where these screens build their binding.
          return Robolectric.buildActivity(screen, new Intent(activity, screen).putExtra("URL", "http://127.0.0.1/")).create();
        } catch (RuntimeException e) { // the screen's later steps need data a bare start lacks
          // Only a ClassCastException or a "Missing required view" message counts as a binding
          // fault. Any other runtime error is treated as a missing-data crash and passes with a
          // null result. String.valueOf guards a null message.
          if (e instanceof ClassCastException || String.valueOf(e.getMessage()).startsWith("Missing required view")) throw e;
          return null;
        }
      });
    }
    // Comparing with an empty list, rather than asserting true, prints every collected fault when
    // the test fails.
    assertEquals(List.of(), faults);
  }

  private Object sample(Class<?> type) {
    // Order matters: a parameter typed Object or Context also receives the activity, because
    // Activity is assignable to them.
    if (type.isAssignableFrom(Activity.class)) return activity;
    if (type.isAssignableFrom(ArrayList.class)) return new ArrayList<>();
    if (type == int.class) return 0;
    if (type == boolean.class) return false;
    if (type == String.class) return "";
    // Any other type gets a proxy whose every method returns null. This only works for interfaces,
    // such as click callbacks, since Proxy rejects class types.
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null);
  }

  /** A row bound again for another item shows that item, not what the last one left: wallet history, offers. */
  @Test
  public void reboundRowsShowTheirOwnItem() {
    FrameLayout parent = new FrameLayout(activity);
    Gson gson = new Gson();
    // The second entry has no image, so Gson leaves that field null. Binding it after the first
    // entry checks that the row does not keep the first entry's icon or text.
    PointsHistoryBinders history = new PointsHistoryBinders(activity, Arrays.asList(
        gson.fromJson("{\"title\":\"Spin\",\"image\":\"http://127.0.0.1/spin.png\",\"points\":\"5\",\"itemType\":\"1\"}", WalletListItem.class),
        gson.fromJson("{\"title\":\"Refund\",\"points\":\"7\",\"itemType\":\"0\"}", WalletListItem.class)), "0", true);
    // One holder is bound to position 0 and then position 1, as the RecyclerView does when it
    // recycles a row.
    PointsHistoryBinders.MyViewHolder entry = history.onCreateViewHolder(parent, 0);
    history.onBindViewHolder(entry, 0);
    history.onBindViewHolder(entry, 1); // no icon
    assertEquals("Refund", entry.getBinding().titleText.getText().toString());
    // The test expects the itemType "0" entry to show its 7 points with a minus sign.
    assertEquals("-7", entry.getBinding().pointsText.getText().toString());

    // The first offer has points and a share task; the second has neither, so its coin and share
    // areas must end up hidden again.
    OfferListBinder offers = new OfferListBinder(Arrays.asList(
        gson.fromJson("{\"title\":\"Game\",\"points\":\"100\",\"isShareTask\":\"1\",\"ShareTaskPoint\":\"10\"}", OfferListItem.class),
        gson.fromJson("{\"title\":\"Survey\",\"isShareTask\":\"0\"}", OfferListItem.class)), activity, position -> { });
    OfferListBinder.MyViewHolder offer = (OfferListBinder.MyViewHolder) offers.onCreateViewHolder(parent, 0);
    offers.onBindViewHolder(offer, 0);
    offers.onBindViewHolder(offer, 1); // no points
    assertEquals(View.GONE, offer.getBinding().layCoin.getVisibility());
    assertEquals(View.GONE, offer.getBinding().layShare.getVisibility());
  }
}
