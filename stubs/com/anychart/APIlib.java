// Stand-in for AnyChart: remembers the view that charts built next are meant for.
package com.anychart;

public class APIlib {
    private static final APIlib instance = new APIlib();
    private AnyChartView activeView;

    public static APIlib getInstance() {
        return instance;
    }

    public AnyChartView getActiveAnyChartView() {
        return activeView;
    }

    public void setActiveAnyChartView(AnyChartView view) {
        activeView = view;
    }
}
