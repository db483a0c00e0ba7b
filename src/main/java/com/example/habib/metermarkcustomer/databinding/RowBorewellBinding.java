/*
 * Holds typed references to the four TextViews of the row_borewell layout, whose root must be a
 * LinearLayout. A row's views are found once and then used through fields. Both inflate overloads
 * end in bind, which looks up each view by id. If a view is absent, bind fails at once and names
 * the missing resource.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowBorewellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBoringLevel;

  @NonNull
  public final TextView tvDepthOfBorewell;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSensorPos;

  private RowBorewellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBoringLevel,
      @NonNull TextView tvDepthOfBorewell, @NonNull TextView tvName,
      @NonNull TextView tvSensorPos) {
    this.rootView = rootView;
    this.tvBoringLevel = tvBoringLevel;
    this.tvDepthOfBorewell = tvDepthOfBorewell;
    this.tvName = tvName;
    this.tvSensorPos = tvSensorPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBorewellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBorewellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so bind gets the row's own root. A
    // caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.row_borewell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBorewellBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labelled block, a failed lookup jumps straight to the error below, and id then
    // holds the missing view's id. Reaching the end of the block means all four views were found.
    missingId: {
      id = R.id.tvBoringLevel;
      TextView tvBoringLevel = rootView.findViewById(id);
      if (tvBoringLevel == null) {
        break missingId;
      }

      id = R.id.tvDepthOfBorewell;
      TextView tvDepthOfBorewell = rootView.findViewById(id);
      if (tvDepthOfBorewell == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSensorPos;
      TextView tvSensorPos = rootView.findViewById(id);
      if (tvSensorPos == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new RowBorewellBinding((LinearLayout) rootView, tvBoringLevel, tvDepthOfBorewell,
          tvName, tvSensorPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
