// Stand-in for AnyChart: the Align values used here.
package com.anychart.enums;

public enum Align {
    CENTER
}
