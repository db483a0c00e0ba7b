// Stand-in for MPAndroidChart's LineChart, which is not served here: a plain View that only lets
// layouts naming it inflate.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike MPAndroidChart's LineChart, it has no chart methods such as setData and draws nothing.
 */
public class LineChart extends android.view.View {
  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
