// Stand-in for AnyChart: a stroke setting (only passed as null here).
package com.anychart.graphics.vector;

public class Stroke {
}
