// Stand-in for AnyChart: the MarkerType values used here.
package com.anychart.enums;

public enum MarkerType {
    CIRCLE
}
