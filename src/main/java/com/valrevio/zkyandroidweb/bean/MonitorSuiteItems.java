/*
 * Links one item to one suite by holding both ids, together with a sequence number, a display
 * name, an integer algorithm code and a formula string. It is a mutable bean with an empty
 * constructor, a full six-argument constructor and a toString that quotes the string fields.
 */
package com.valrevio.zkyandroidweb.bean;

public class MonitorSuiteItems {
    private String suiteId;
    private String itemId;
    private Integer seqNo;
    private String itemName;
    /**
     * algorithm and formula are stored exactly as given. Nothing in this class interprets the
     * formula or checks it against the algorithm code.
     */
    private Integer algorithm;
    private String formula;

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(Integer algorithm) {
        this.algorithm = algorithm;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public MonitorSuiteItems() {
    }

    /**
     * The first two arguments are the suite id and then the item id. Both are Strings, so passing
     * them in reversed order compiles and silently swaps the link.
     */
    public MonitorSuiteItems(String suiteId, String itemId, Integer seqNo, String itemName, Integer algorithm, String formula) {
        this.suiteId = suiteId;
        this.itemId = itemId;
        this.seqNo = seqNo;
        this.itemName = itemName;
        this.algorithm = algorithm;
        this.formula = formula;
    }

    @Override
    public String toString() {
        return "MonitorSuiteItems{" +
                "suiteId='" + suiteId + '\'' +
                ", itemId='" + itemId + '\'' +
                ", seqNo=" + seqNo +
                ", itemName='" + itemName + '\'' +
                ", algorithm=" + algorithm +
                ", formula='" + formula + '\'' +
                '}';
    }
}
