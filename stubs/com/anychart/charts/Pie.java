// Stand-in for AnyChart: a pie chart; keeps its slices (data entries) and label settings.
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.Chart;
import com.anychart.core.ui.Settings;

import java.util.List;

public class Pie extends Chart {
    private final Settings labels = new Settings();
    private List<DataEntry> data;

    public List<DataEntry> getData() {
        return data;
    }

    public void data(List<DataEntry> data) {
        this.data = data;
    }

    public Settings labels() {
        return labels;
    }
}
