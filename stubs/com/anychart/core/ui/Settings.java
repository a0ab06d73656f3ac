// Stand-in for AnyChart: one settings element (legend, axis, labels, markers, crosshair, tooltip); keeps each value set, by name.
package com.anychart.core.ui;

import com.anychart.enums.Align;
import com.anychart.enums.LegendLayout;
import com.anychart.enums.MarkerType;
import com.anychart.enums.TooltipPositionMode;
import com.anychart.graphics.vector.Stroke;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class Settings {
    public final Map<String, Object> values = new LinkedHashMap<>();
    private Settings labels;
    private Settings markers;

    private Settings set(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public Settings enabled(Boolean enabled) {
        return set("enabled", enabled);
    }

    public Settings title(String title) {
        return set("title", title);
    }

    public Settings padding(Double top, Double right, Double bottom, Double left) {
        return set("padding", Arrays.asList(top, right, bottom, left));
    }

    public Settings fontSize(Double size) {
        return set("fontSize", size);
    }

    public Settings position(String position) {
        return set("position", position);
    }

    public Settings positionMode(TooltipPositionMode mode) {
        return set("positionMode", mode);
    }

    public Settings itemsLayout(LegendLayout layout) {
        return set("itemsLayout", layout);
    }

    public Settings align(Align align) {
        return set("align", align);
    }

    public Settings type(MarkerType type) {
        return set("type", type);
    }

    public Settings size(Double size) {
        return set("size", size);
    }

    public Settings yLabel(Boolean enabled) {
        return set("yLabel", enabled);
    }

    public Settings yStroke(Stroke stroke, Number thickness, String dashpattern, String lineJoin, String lineCap) {
        // Only the stroke is kept; thickness, dash pattern, join and cap are ignored here, unlike
        // AnyChart.
        return set("yStroke", stroke);
    }

    public Settings labels() {
        return labels == null ? labels = new Settings() : labels;
    }

    public Settings markers() {
        return markers == null ? markers = new Settings() : markers;
    }
}
