/*
 * Binds the meter reading status layout, whose root is a CoordinatorLayout, to typed references
 * for its app bar, no-data layout, progress overlay, details list and toolbar. Both inflate
 * overloads inflate the layout detached, add it to a parent only on request, and hand the root to
 * bind. bind checks the five IDs in a fixed order and throws naming the first missing one, so a
 * returned binding has every reference non-null.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMeterReadingStatusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLCollection;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVMeterReadingDetails;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMeterReadingStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLCollection, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVMeterReadingDetails,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLCollection = apLCollection;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVMeterReadingDetails = rVMeterReadingDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, which bind needs for its
    // CoordinatorLayout cast. The parent, if given, still supplies layout parameters, and with
    // attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.activity_meter_reading_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadingStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports exactly the view that failed. For example,
    // if apLCollection and lLNoData exist but progressOverlay does not, the exception names
    // progressOverlay and the list and toolbar lookups are skipped.
    missingId: {
      id = R.id.apLCollection;
      AppBarLayout apLCollection = rootView.findViewById(id);
      if (apLCollection == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.rVMeterReadingDetails;
      RecyclerView rVMeterReadingDetails = rootView.findViewById(id);
      if (rVMeterReadingDetails == null) {
        break missingId;
      }

      id = com.diyalotech.changathali.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The root itself is not checked by ID, and
      // the cast throws ClassCastException if it is not a CoordinatorLayout.
      return new ActivityMeterReadingStatusBinding((CoordinatorLayout) rootView, apLCollection,
          lLNoData, progressOverlay, rVMeterReadingDetails, toolbar);
    }
    // Turns the int ID into its package:id/entry name; an ID unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
