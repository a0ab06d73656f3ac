// Stand-in for AnyChart: a data set; keeps its entries and the mappings made from it.
package com.anychart.data;

import com.anychart.chart.common.dataentry.DataEntry;

import java.util.List;

public class Set {
    private List<DataEntry> data;

    public static Set instantiate() {
        return new Set();
    }

    public List<DataEntry> getData() {
        return data;
    }

    public void data(List<DataEntry> data) {
        this.data = data;
    }

    public Mapping mapAs(String mapping) {
        return new Mapping(this, mapping);
    }
}
