/*
 * Wraps the main screen layout, whose root is a DrawerLayout, in an object that holds a typed,
 * non-null reference to each required child view. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or call bind directly on a view tree they
 * already have. bind looks up every required ID in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that ID. An instance therefore exists only once
 * every view has been found. Every field is final, so nothing changes after construction.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot. Instances are
 * immutable, and because the constructor is private they come only from bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same object as the public drawerLayout
   * field, because bind casts the root instead of looking it up.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout aBLCustomer;

  @NonNull
  public final CardView cVActivity;

  @NonNull
  public final CardView cVConnectIPS;

  @NonNull
  public final CardView cVCustomerDetails;

  @NonNull
  public final CardView cVFonePay;

  @NonNull
  public final CardView cVImePay;

  @NonNull
  public final CardView cVKhalti;

  @NonNull
  public final CardView cVPaymentPartners;

  @NonNull
  public final CardView cVWaterQuality;

  @NonNull
  public final CardView cVeSewa;

  @NonNull
  public final LineChart chart;

  /**
   * Not found by ID: bind fills it with the root view cast to DrawerLayout, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Held as a plain View, as is normalIndicator, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View highLowIndicator;

  @NonNull
  public final ImageView iVNotifications;

  @NonNull
  public final ImageView iVPayEsewa;

  @NonNull
  public final ImageView iVProfile;

  @NonNull
  public final ImageView iVRefresh;

  @NonNull
  public final LinearLayout lLBillingStatement;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final LinearLayout lLDistributionSchedule;

  @NonNull
  public final LinearLayout lLEducation;

  @NonNull
  public final LinearLayout lLFeedback;

  @NonNull
  public final LinearLayout lLLabReport;

  @NonNull
  public final LinearLayout lLMeterReadingHistory;

  @NonNull
  public final LinearLayout lLOrgNCustomer;

  @NonNull
  public final LinearLayout lLPaymentPartners;

  @NonNull
  public final LinearLayout lLSelfReading;

  @NonNull
  public final LinearLayout lLServiceRequest;

  @NonNull
  public final LinearLayout lLWaterSchedule;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final View normalIndicator;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rvWaterQuality;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchLanguage;

  @NonNull
  public final TextView tVAddress;

  @NonNull
  public final TextView tVCN;

  @NonNull
  public final TextView tVDuesCleared;

  @NonNull
  public final TextView tVMeterNum;

  @NonNull
  public final TextView tVName;

  @NonNull
  public final TextView tVZone;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewDueAmount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every parameter. The constructor itself checks nothing and only stores the references.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout aBLCustomer,
      @NonNull CardView cVActivity, @NonNull CardView cVConnectIPS,
      @NonNull CardView cVCustomerDetails, @NonNull CardView cVFonePay,
      @NonNull CardView cVImePay, @NonNull CardView cVKhalti, @NonNull CardView cVPaymentPartners,
      @NonNull CardView cVWaterQuality, @NonNull CardView cVeSewa, @NonNull LineChart chart,
      @NonNull DrawerLayout drawerLayout, @NonNull View highLowIndicator,
      @NonNull ImageView iVNotifications, @NonNull ImageView iVPayEsewa,
      @NonNull ImageView iVProfile, @NonNull ImageView iVRefresh,
      @NonNull LinearLayout lLBillingStatement, @NonNull LinearLayout lLDetails,
      @NonNull LinearLayout lLDistributionSchedule, @NonNull LinearLayout lLEducation,
      @NonNull LinearLayout lLFeedback, @NonNull LinearLayout lLLabReport,
      @NonNull LinearLayout lLMeterReadingHistory, @NonNull LinearLayout lLOrgNCustomer,
      @NonNull LinearLayout lLPaymentPartners, @NonNull LinearLayout lLSelfReading,
      @NonNull LinearLayout lLServiceRequest, @NonNull LinearLayout lLWaterSchedule,
      @NonNull NavigationView navigationView, @NonNull View normalIndicator,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rvWaterQuality,
      @NonNull NestedScrollView scrollView, @NonNull SwitchCompat switchLanguage,
      @NonNull TextView tVAddress, @NonNull TextView tVCN, @NonNull TextView tVDuesCleared,
      @NonNull TextView tVMeterNum, @NonNull TextView tVName, @NonNull TextView tVZone,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textViewDueAmount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aBLCustomer = aBLCustomer;
    this.cVActivity = cVActivity;
    this.cVConnectIPS = cVConnectIPS;
    this.cVCustomerDetails = cVCustomerDetails;
    this.cVFonePay = cVFonePay;
    this.cVImePay = cVImePay;
    this.cVKhalti = cVKhalti;
    this.cVPaymentPartners = cVPaymentPartners;
    this.cVWaterQuality = cVWaterQuality;
    this.cVeSewa = cVeSewa;
    this.chart = chart;
    this.drawerLayout = drawerLayout;
    this.highLowIndicator = highLowIndicator;
    this.iVNotifications = iVNotifications;
    this.iVPayEsewa = iVPayEsewa;
    this.iVProfile = iVProfile;
    this.iVRefresh = iVRefresh;
    this.lLBillingStatement = lLBillingStatement;
    this.lLDetails = lLDetails;
    this.lLDistributionSchedule = lLDistributionSchedule;
    this.lLEducation = lLEducation;
    this.lLFeedback = lLFeedback;
    this.lLLabReport = lLLabReport;
    this.lLMeterReadingHistory = lLMeterReadingHistory;
    this.lLOrgNCustomer = lLOrgNCustomer;
    this.lLPaymentPartners = lLPaymentPartners;
    this.lLSelfReading = lLSelfReading;
    this.lLServiceRequest = lLServiceRequest;
    this.lLWaterSchedule = lLWaterSchedule;
    this.navigationView = navigationView;
    this.normalIndicator = normalIndicator;
    this.progressOverlay = progressOverlay;
    this.rvWaterQuality = rvWaterQuality;
    this.scrollView = scrollView;
    this.switchLanguage = switchLanguage;
    this.tVAddress = tVAddress;
    this.tVCN = tVCN;
    this.tVDuesCleared = tVDuesCleared;
    this.tVMeterNum = tVMeterNum;
    this.tVName = tVName;
    this.tVZone = tVZone;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewDueAmount = textViewDueAmount;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored root with its DrawerLayout type, narrowing the View type declared by
   * ViewBinding, so the result can be used as a drawer without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new tree is detached and its
   * root gets no layout parameters generated by a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when there is a parent. The parent still supplies
    // layout parameters for the root, and inflate returns the new root instead of the parent. bind
    // needs that root, because it casts it to DrawerLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens here, by hand, after inflation. With attachToParent true the parent must
    // be non-null; otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the tree
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView with findViewById, which also matches rootView
   * itself, and builds the binding only if all are found. rootView must be a DrawerLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each step sets id before its lookup and breaks out on null. The block therefore ends either
    // by returning a complete binding or by falling through to the throw with id set to the first
    // missing view. Example: if every view up to cVImePay is found and cVKhalti is not, id holds
    // cVKhalti's ID when control leaves the block, and the later lookups are never tried.
    missingId: {
      id = R.id.aBLCustomer;
      AppBarLayout aBLCustomer = rootView.findViewById(id);
      if (aBLCustomer == null) {
        break missingId;
      }

      id = R.id.cVActivity;
      CardView cVActivity = rootView.findViewById(id);
      if (cVActivity == null) {
        break missingId;
      }

      id = R.id.cVConnectIPS;
      CardView cVConnectIPS = rootView.findViewById(id);
      if (cVConnectIPS == null) {
        break missingId;
      }

      id = R.id.cVCustomerDetails;
      CardView cVCustomerDetails = rootView.findViewById(id);
      if (cVCustomerDetails == null) {
        break missingId;
      }

      id = R.id.cVFonePay;
      CardView cVFonePay = rootView.findViewById(id);
      if (cVFonePay == null) {
        break missingId;
      }

      id = R.id.cVImePay;
      CardView cVImePay = rootView.findViewById(id);
      if (cVImePay == null) {
        break missingId;
      }

      // This ID and several below are read from another package's R class instead of this module's
      // R. Both hold int resource IDs, and the lookup and the error message treat them the same
      // way.
      id = com.diyalotech.changathali.R.id.cVKhalti;
      CardView cVKhalti = rootView.findViewById(id);
      if (cVKhalti == null) {
        break missingId;
      }

      id = R.id.cVPaymentPartners;
      CardView cVPaymentPartners = rootView.findViewById(id);
      if (cVPaymentPartners == null) {
        break missingId;
      }

      id = R.id.cVWaterQuality;
      CardView cVWaterQuality = rootView.findViewById(id);
      if (cVWaterQuality == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.cVeSewa;
      CardView cVeSewa = rootView.findViewById(id);
      if (cVeSewa == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // The drawer is the root itself, so this step has no null check and no id assignment. If the
      // root is not a DrawerLayout, this cast throws ClassCastException before highLowIndicator or
      // any later view is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.high_low_indicator;
      View highLowIndicator = rootView.findViewById(id);
      if (highLowIndicator == null) {
        break missingId;
      }

      id = R.id.iVNotifications;
      ImageView iVNotifications = rootView.findViewById(id);
      if (iVNotifications == null) {
        break missingId;
      }

      id = R.id.iVPayEsewa;
      ImageView iVPayEsewa = rootView.findViewById(id);
      if (iVPayEsewa == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.iVProfile;
      ImageView iVProfile = rootView.findViewById(id);
      if (iVProfile == null) {
        break missingId;
      }

      id = R.id.iVRefresh;
      ImageView iVRefresh = rootView.findViewById(id);
      if (iVRefresh == null) {
        break missingId;
      }

      id = R.id.lLBillingStatement;
      LinearLayout lLBillingStatement = rootView.findViewById(id);
      if (lLBillingStatement == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.lLDetails;
      LinearLayout lLDetails = rootView.findViewById(id);
      if (lLDetails == null) {
        break missingId;
      }

      id = R.id.lLDistributionSchedule;
      LinearLayout lLDistributionSchedule = rootView.findViewById(id);
      if (lLDistributionSchedule == null) {
        break missingId;
      }

      id = R.id.lLEducation;
      LinearLayout lLEducation = rootView.findViewById(id);
      if (lLEducation == null) {
        break missingId;
      }

      id = R.id.lLFeedback;
      LinearLayout lLFeedback = rootView.findViewById(id);
      if (lLFeedback == null) {
        break missingId;
      }

      id = R.id.lLLabReport;
      LinearLayout lLLabReport = rootView.findViewById(id);
      if (lLLabReport == null) {
        break missingId;
      }

      id = R.id.lLMeterReadingHistory;
      LinearLayout lLMeterReadingHistory = rootView.findViewById(id);
      if (lLMeterReadingHistory == null) {
        break missingId;
      }

      id = R.id.lLOrgNCustomer;
      LinearLayout lLOrgNCustomer = rootView.findViewById(id);
      if (lLOrgNCustomer == null) {
        break missingId;
      }

      id = R.id.lLPaymentPartners;
      LinearLayout lLPaymentPartners = rootView.findViewById(id);
      if (lLPaymentPartners == null) {
        break missingId;
      }

      id = R.id.lLSelfReading;
      LinearLayout lLSelfReading = rootView.findViewById(id);
      if (lLSelfReading == null) {
        break missingId;
      }

      id = R.id.lLServiceRequest;
      LinearLayout lLServiceRequest = rootView.findViewById(id);
      if (lLServiceRequest == null) {
        break missingId;
      }

      id = R.id.lLWaterSchedule;
      LinearLayout lLWaterSchedule = rootView.findViewById(id);
      if (lLWaterSchedule == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.normal_indicator;
      View normalIndicator = rootView.findViewById(id);
      if (normalIndicator == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.rvWaterQuality;
      RecyclerView rvWaterQuality = rootView.findViewById(id);
      if (rvWaterQuality == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchLanguage;
      SwitchCompat switchLanguage = rootView.findViewById(id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.tVAddress;
      TextView tVAddress = rootView.findViewById(id);
      if (tVAddress == null) {
        break missingId;
      }

      id = R.id.tVCN;
      TextView tVCN = rootView.findViewById(id);
      if (tVCN == null) {
        break missingId;
      }

      id = R.id.tVDuesCleared;
      TextView tVDuesCleared = rootView.findViewById(id);
      if (tVDuesCleared == null) {
        break missingId;
      }

      id = R.id.tVMeterNum;
      TextView tVMeterNum = rootView.findViewById(id);
      if (tVMeterNum == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.tVName;
      TextView tVName = rootView.findViewById(id);
      if (tVName == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.tVZone;
      TextView tVZone = rootView.findViewById(id);
      if (tVZone == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.textViewDueAmount;
      TextView textViewDueAmount = rootView.findViewById(id);
      if (textViewDueAmount == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so rootView and drawerLayout end up as the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, aBLCustomer, cVActivity, cVConnectIPS,
          cVCustomerDetails, cVFonePay, cVImePay, cVKhalti, cVPaymentPartners, cVWaterQuality,
          cVeSewa, chart, drawerLayout, highLowIndicator, iVNotifications, iVPayEsewa, iVProfile,
          iVRefresh, lLBillingStatement, lLDetails, lLDistributionSchedule, lLEducation, lLFeedback,
          lLLabReport, lLMeterReadingHistory, lLOrgNCustomer, lLPaymentPartners, lLSelfReading,
          lLServiceRequest, lLWaterSchedule, navigationView, normalIndicator, progressOverlay,
          rvWaterQuality, scrollView, switchLanguage, tVAddress, tVCN, tVDuesCleared, tVMeterNum,
          tVName, tVZone, textView, textView2, textView3, textViewDueAmount, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form; for example, a missing
    // cVKhalti yields a name ending in :id/cVKhalti. If the ID is unknown to these resources, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by that resource name, so the failing view can be
    // read straight from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
