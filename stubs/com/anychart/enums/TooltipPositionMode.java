// Stand-in for AnyChart: the TooltipPositionMode values used here.
package com.anychart.enums;

public enum TooltipPositionMode {
    POINT
}
