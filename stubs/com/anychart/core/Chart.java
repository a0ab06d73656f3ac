// Stand-in for AnyChart: base of the charts; keeps title, animation flag and legend settings.
package com.anychart.core;

import com.anychart.core.ui.Settings;

public class Chart {
    private String title;
    private boolean animation;
    private final Settings legend = new Settings();

    public String getTitle() {
        return title;
    }

    public void title(String title) {
        this.title = title;
    }

    public boolean isAnimation() {
        return animation;
    }

    public void animation(Boolean animation) {
        this.animation = animation;
    }

    public Settings legend() {
        return legend;
    }
}
