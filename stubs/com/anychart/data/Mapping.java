// Stand-in for AnyChart: a view of a data set under a field mapping such as "{ x: 'x', value: '1' }".
package com.anychart.data;

public class Mapping {
    public final Set set;
    public final String mapping;

    public Mapping(Set set, String mapping) {
        this.set = set;
        this.mapping = mapping;
    }
}
