/*
 * Binds the activity_app_scan_and_pay layout to typed, final references. inflate builds the view
 * tree with no parent, looks up 44 views under the root by resource ID in a fixed order, and
 * passes them with the root to the constructor. If a lookup comes back null, the method stops at
 * that ID and throws, so a binding returned by inflate has every field set. Callers reach each
 * view through the public fields and attach getRoot to whatever hosts it. The class holds no other
 * state, and each binding belongs to the one tree it was built from.
 */
package com.zenvetra.cashcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold;
import com.zenvetra.cashcobra.CustomTextViews.OutfitMedium;
import com.zenvetra.cashcobra.CustomTextViews.OutfitRegular;
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold;
import com.zenvetra.cashcobra.R;

/**
 * Every field is final and is set once in the constructor, so binding a fresh view tree means
 * making a new instance. The views the fields point to stay mutable.
 */
public final class ActivityAppScanAndPayBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. inflate casts it to RelativeLayout, so changing the
   * layout's top element type means changing this field and that cast together.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the Lottie view found under ID animationView. In this class each field name matches
   * the ID it is looked up by, so a field can be traced to the layout by name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The three AppCompatButton fields, button1 to button3, are looked up in that order, right after
   * the animation view.
   */
  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  /**
   * The binding attaches no listeners, filters or default text to these two EditText fields or to
   * any other view. Any behaviour they have is set by callers.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  /**
   * There are eight ImageView fields, numbered 1 to 8 in the order they are declared and looked
   * up.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * The container fields come in a mixed order: linearLayout1 and 2, then relativeLayout1 and 2,
   * then linearLayout3 to 7. That same order holds in the fields, the constructor parameters and
   * the lookup sequence.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The ProgressBar is looked up after the last container. The binding never changes its
   * visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nineteen fields of the Outfit types follow: thirteen OutfitSemiBold, two OutfitBold, three
   * OutfitMedium and one OutfitRegular. The semiBoldText numbers run 1 to 13 without a gap, even
   * though the bold, medium and regular fields sit between them.
   */
  @NonNull
  public final OutfitSemiBold semiBoldText1;

  @NonNull
  public final OutfitSemiBold semiBoldText2;

  @NonNull
  public final OutfitSemiBold semiBoldText3;

  @NonNull
  public final OutfitSemiBold semiBoldText4;

  /**
   * boldText1 sits between semiBoldText4 and semiBoldText5 in declaration, parameter and lookup
   * order. Keep that order when adding a view, because the constructor call in inflate is
   * positional.
   */
  @NonNull
  public final OutfitBold boldText1;

  @NonNull
  public final OutfitSemiBold semiBoldText5;

  @NonNull
  public final OutfitSemiBold semiBoldText6;

  @NonNull
  public final OutfitMedium mediumText1;

  @NonNull
  public final OutfitSemiBold semiBoldText7;

  @NonNull
  public final OutfitSemiBold semiBoldText8;

  @NonNull
  public final OutfitMedium mediumText2;

  @NonNull
  public final OutfitSemiBold semiBoldText9;

  @NonNull
  public final OutfitSemiBold semiBoldText10;

  /**
   * regularText is the only OutfitRegular field. It is looked up between semiBoldText10 and
   * semiBoldText11.
   */
  @NonNull
  public final OutfitRegular regularText;

  @NonNull
  public final OutfitSemiBold semiBoldText11;

  @NonNull
  public final OutfitSemiBold semiBoldText12;

  @NonNull
  public final OutfitSemiBold semiBoldText13;

  @NonNull
  public final OutfitBold boldText2;

  @NonNull
  public final OutfitMedium mediumText3;

  /**
   * This is the last field and the last lookup. The WebView is handed back as inflated, with no
   * settings, client or URL applied by the binding.
   */
  @NonNull
  public final WebView webView;

  public ActivityAppScanAndPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton button1,
      @NonNull AppCompatButton button2, @NonNull AppCompatButton button3,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull ProgressBar progressBar, @NonNull OutfitSemiBold semiBoldText1,
      @NonNull OutfitSemiBold semiBoldText2, @NonNull OutfitSemiBold semiBoldText3,
      @NonNull OutfitSemiBold semiBoldText4, @NonNull OutfitBold boldText1,
      @NonNull OutfitSemiBold semiBoldText5, @NonNull OutfitSemiBold semiBoldText6,
      @NonNull OutfitMedium mediumText1, @NonNull OutfitSemiBold semiBoldText7,
      @NonNull OutfitSemiBold semiBoldText8, @NonNull OutfitMedium mediumText2,
      @NonNull OutfitSemiBold semiBoldText9, @NonNull OutfitSemiBold semiBoldText10,
      @NonNull OutfitRegular regularText, @NonNull OutfitSemiBold semiBoldText11,
      @NonNull OutfitSemiBold semiBoldText12, @NonNull OutfitSemiBold semiBoldText13,
      @NonNull OutfitBold boldText2, @NonNull OutfitMedium mediumText3, @NonNull WebView webView) {
    // Each parameter has its field's name, so the this. prefix is what makes each line write to
    // the field rather than assigning the parameter to itself.
    this.rootView = rootView;
    this.animationView = animationView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.progressBar = progressBar;
    this.semiBoldText1 = semiBoldText1;
    this.semiBoldText2 = semiBoldText2;
    this.semiBoldText3 = semiBoldText3;
    this.semiBoldText4 = semiBoldText4;
    this.boldText1 = boldText1;
    this.semiBoldText5 = semiBoldText5;
    this.semiBoldText6 = semiBoldText6;
    this.mediumText1 = mediumText1;
    this.semiBoldText7 = semiBoldText7;
    this.semiBoldText8 = semiBoldText8;
    this.mediumText2 = mediumText2;
    this.semiBoldText9 = semiBoldText9;
    this.semiBoldText10 = semiBoldText10;
    this.regularText = regularText;
    this.semiBoldText11 = semiBoldText11;
    this.semiBoldText12 = semiBoldText12;
    this.semiBoldText13 = semiBoldText13;
    this.boldText2 = boldText2;
    this.mediumText3 = mediumText3;
    this.webView = webView;
  }

  /**
   * Implements ViewBinding.getRoot by returning the stored RelativeLayout, widened to View.
   * inflate never attaches the root, so this is the object a host must attach for anything to
   * appear.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a fully populated binding, or throws NullPointerException naming the first layout ID
   * that had no matching view.
   */
  @NonNull
  public static ActivityAppScanAndPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, no container is needed here. The root's own
    // layout_width and layout_height attributes are not turned into LayoutParams until the root is
    // added somewhere.
    View rootView = inflater.inflate(R.layout.activity_app_scan_and_pay, null, false);
    // id holds the resource ID of the lookup in progress, so after a break it names exactly the
    // view that was not found.
    int id;
    // The labelled block has two exits. The return at its end runs when every lookup succeeds; a
    // break missingId skips the return and falls through to the throw below.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if both button2 and
      // webView were absent, only button2 would be reported, because its check comes first.
      id = R.id.animationView;
      // findChildViewById returns null rather than throwing when no view under the root has this
      // ID. A view that does exist but has a different class fails with ClassCastException at this
      // assignment instead.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The three buttons are checked next. A layout missing button1 fails here, after only the
      // animation view has been found.
      id = R.id.button1;
      AppCompatButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      AppCompatButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // Both EditText lookups come before any image lookup, so a layout missing editText2 is
      // reported before any image is checked.
      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      // The eight image lookups run in numeric order. A layout lacking imageView5 passes the first
      // four and reports imageView5.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // The containers are checked in the same mixed order as the fields, so a missing
      // relativeLayout1 is reported before any of linearLayout3 to 7 is tried.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // The ProgressBar check separates the container lookups from the Outfit-typed ones.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The nineteen Outfit-typed views are checked next. Each result goes into a local of the
      // exact field type, so declaring the wrong Outfit type in the layout shows up here as
      // ClassCastException, not as a missing ID.
      id = R.id.semiBoldText1;
      OutfitSemiBold semiBoldText1 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText1 == null) {
        break missingId;
      }

      id = R.id.semiBoldText2;
      OutfitSemiBold semiBoldText2 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText2 == null) {
        break missingId;
      }

      id = R.id.semiBoldText3;
      OutfitSemiBold semiBoldText3 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText3 == null) {
        break missingId;
      }

      id = R.id.semiBoldText4;
      OutfitSemiBold semiBoldText4 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText4 == null) {
        break missingId;
      }

      id = R.id.boldText1;
      OutfitBold boldText1 = ViewBindings.findChildViewById(rootView, id);
      if (boldText1 == null) {
        break missingId;
      }

      id = R.id.semiBoldText5;
      OutfitSemiBold semiBoldText5 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText5 == null) {
        break missingId;
      }

      id = R.id.semiBoldText6;
      OutfitSemiBold semiBoldText6 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText6 == null) {
        break missingId;
      }

      id = R.id.mediumText1;
      OutfitMedium mediumText1 = ViewBindings.findChildViewById(rootView, id);
      if (mediumText1 == null) {
        break missingId;
      }

      id = R.id.semiBoldText7;
      OutfitSemiBold semiBoldText7 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText7 == null) {
        break missingId;
      }

      id = R.id.semiBoldText8;
      OutfitSemiBold semiBoldText8 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText8 == null) {
        break missingId;
      }

      id = R.id.mediumText2;
      OutfitMedium mediumText2 = ViewBindings.findChildViewById(rootView, id);
      if (mediumText2 == null) {
        break missingId;
      }

      id = R.id.semiBoldText9;
      OutfitSemiBold semiBoldText9 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText9 == null) {
        break missingId;
      }

      id = R.id.semiBoldText10;
      OutfitSemiBold semiBoldText10 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText10 == null) {
        break missingId;
      }

      id = R.id.regularText;
      OutfitRegular regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = R.id.semiBoldText11;
      OutfitSemiBold semiBoldText11 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText11 == null) {
        break missingId;
      }

      id = R.id.semiBoldText12;
      OutfitSemiBold semiBoldText12 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText12 == null) {
        break missingId;
      }

      id = R.id.semiBoldText13;
      OutfitSemiBold semiBoldText13 = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText13 == null) {
        break missingId;
      }

      id = R.id.boldText2;
      OutfitBold boldText2 = ViewBindings.findChildViewById(rootView, id);
      if (boldText2 == null) {
        break missingId;
      }

      id = R.id.mediumText3;
      OutfitMedium mediumText3 = ViewBindings.findChildViewById(rootView, id);
      if (mediumText3 == null) {
        break missingId;
      }

      // The WebView is the final check. Getting past it means all 44 locals are non-null.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout and passes the arguments by position. They must line up
      // with the constructor's parameter order: many neighbouring parameters share a type, such as
      // imageView1 to imageView8, so a swap would still compile and quietly exchange fields.
      return new ActivityAppScanAndPayBinding((RelativeLayout) rootView, animationView, button1,
          button2, button3, editText1, editText2, imageView1, imageView2, imageView3, imageView4,
          imageView5, imageView6, imageView7, imageView8, linearLayout1, linearLayout2,
          relativeLayout1, relativeLayout2, linearLayout3, linearLayout4, linearLayout5,
          linearLayout6, linearLayout7, progressBar, semiBoldText1, semiBoldText2, semiBoldText3,
          semiBoldText4, boldText1, semiBoldText5, semiBoldText6, mediumText1, semiBoldText7,
          semiBoldText8, mediumText2, semiBoldText9, semiBoldText10, regularText, semiBoldText11,
          semiBoldText12, semiBoldText13, boldText2, mediumText3, webView);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so for a missing button2 the message ends in id/button2 rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match the binding surfaces at inflate time as this exception, rather
    // than as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
