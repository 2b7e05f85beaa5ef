package com.valrevio.monitor.domain;

/**
 * One measured value handed to the evaluator: the item id, its name and the value as text.
 */
public class MeasureItemDO {

    private String measureItem;
    private String measureItemName;
    private String measureValue;

    public MeasureItemDO(String measureItem, String measureItemName, String measureValue) {
        this.measureItem = measureItem;
        this.measureItemName = measureItemName;
        this.measureValue = measureValue;
    }

    public String getMeasureItem() {
        return measureItem;
    }

    public String getMeasureItemName() {
        return measureItemName;
    }

    public String getMeasureValue() {
        return measureValue;
    }
}
