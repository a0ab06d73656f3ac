package chart

import com.anychart.chart.common.dataentry.DataEntry

/** One x point with a value per series, keyed "0", "1", ... as the line mappings read them. */
class MultiValueDataEntry(x: String, values: List<Number>) : DataEntry() {
    init {
        setValue("x", x)
        values.forEachIndexed { index, value -> setValue("$index", value) }
    }
}
