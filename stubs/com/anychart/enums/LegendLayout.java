// Stand-in for AnyChart: the LegendLayout values used here.
package com.anychart.enums;

public enum LegendLayout {
    HORIZONTAL
}
