// Stand-in for AnyChart: a line series; keeps its data mapping, name and hovered-state settings.
package com.anychart.core.cartesian.series;

import com.anychart.core.ui.Settings;
import com.anychart.data.Mapping;

public class Line {
    public final Mapping mapping;
    private final Settings hovered = new Settings();
    private String name;

    public Line(Mapping mapping) {
        this.mapping = mapping;
    }

    public String getName() {
        return name;
    }

    public void name(String name) {
        this.name = name;
    }

    public Settings hovered() {
        return hovered;
    }
}
