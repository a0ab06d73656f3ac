// Stand-in for AnyChart: makes the chart objects, which only keep what they are given.
package com.anychart;

import com.anychart.charts.Cartesian;
import com.anychart.charts.Pie;

public class AnyChart {
    public static Cartesian line() {
        return new Cartesian();
    }

    public static Pie pie() {
        return new Pie();
    }
}
