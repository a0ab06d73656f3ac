// Stand-in for AnyChart: a cartesian (line) chart; keeps its line series, axes and settings.
package com.anychart.charts;

import com.anychart.core.Chart;
import com.anychart.core.cartesian.series.Line;
import com.anychart.core.ui.Settings;
import com.anychart.data.Mapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cartesian extends Chart {
    public final List<Line> series = new ArrayList<>();
    public final Map<String, Settings> axes = new HashMap<>();
    private final Settings crosshair = new Settings();
    private final Settings tooltip = new Settings();
    private List<Double> padding;

    public List<Double> getPadding() {
        return padding;
    }

    public void padding(Double top, Double right, Double bottom, Double left) {
        padding = Arrays.asList(top, right, bottom, left);
    }

    public Settings crosshair() {
        return crosshair;
    }

    public Settings tooltip() {
        return tooltip;
    }

    public Settings xAxis(Number index) {
        // Keyed by the index's text, so xAxis(0) and xAxis(0.0) get separate settings here, unlike
        // AnyChart.
        return axes.computeIfAbsent("x" + index, k -> new Settings());
    }

    public Settings yAxis(Number index) {
        return axes.computeIfAbsent("y" + index, k -> new Settings());
    }

    public Line line(Mapping mapping) {
        Line line = new Line(mapping);
        series.add(line);
        return line;
    }
}
