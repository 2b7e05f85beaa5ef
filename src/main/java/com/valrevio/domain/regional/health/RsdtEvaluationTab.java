/*
 * Holds the setup and the entered value of one evaluation form item as a mutable bean that extends
 * IdStrEntity. The no-arg constructor leaves every field null for filling through setters, and the
 * full constructor sets all ten fields at once. Equality and hashing combine the superclass result
 * with every one of the ten fields, so two items match only when the superclass agrees and each
 * field is equal or both are null. The text form lists the ten fields but leaves out state
 * inherited from IdStrEntity.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.IdStrEntity;

public class RsdtEvaluationTab extends IdStrEntity {

    private static final long serialVersionUID = 5020957361168434350L;
    private String evaId;		//评估ID
    private Integer seqNo;	//序号
    private String title;	//标题
    /**
     * The type code is held as a String, so codes are compared as text: "3" matches "3", but " 3"
     * or "03" would not.
     */
    private String datatype;	//数据类型（1：文本框 2：数值框 3：复选框 4：日期框 5：分隔符）
    private Integer length;	//项目长度
    private Integer decBit;	//小数位
    private String defValue;	//缺省值
    private String style;	//class,可为空
    /* 根据数据类型，此字段为空；或列出选择项目{[0：是，1：否]}*/
    private String listItems;	//列表项
    /**
     * Every entered value is kept as text whatever the datatype, so a numeric entry such as 3.5 is
     * held as "3.5" and any parsing is left to callers.
     */
    private String realValue;	//实际输入值



    public RsdtEvaluationTab() {

    }
    /**
     * Passing null for any argument is accepted, and equals and hashCode treat two null fields as
     * matching.
     */
    public RsdtEvaluationTab(String evaId, Integer seqNo, String title,
                             String datatype, Integer length, Integer decBit, String defValue,
                             String style, String listItems, String realValue) {
        super();
        this.evaId = evaId;
        this.seqNo = seqNo;
        this.title = title;
        this.datatype = datatype;
        this.length = length;
        this.decBit = decBit;
        this.defValue = defValue;
        this.style = style;
        this.listItems = listItems;
        this.realValue = realValue;
    }





    /**
     * Returns true at once for the same reference, then requires superclass equality and the exact
     * same runtime class, so an instance of a subclass is never equal to one of this class. Each
     * field then goes through the same null-safe check: both null matches, exactly one null fails,
     * otherwise String or Integer equals decides, so seqNo 2 matches 2 but title "A" does not
     * match "a".
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        RsdtEvaluationTab other = (RsdtEvaluationTab) obj;
        if (datatype == null) {
            if (other.datatype != null)
                return false;
        } else if (!datatype.equals(other.datatype))
            return false;
        if (decBit == null) {
            if (other.decBit != null)
                return false;
        } else if (!decBit.equals(other.decBit))
            return false;
        if (defValue == null) {
            if (other.defValue != null)
                return false;
        } else if (!defValue.equals(other.defValue))
            return false;
        if (evaId == null) {
            if (other.evaId != null)
                return false;
        } else if (!evaId.equals(other.evaId))
            return false;
        if (length == null) {
            if (other.length != null)
                return false;
        } else if (!length.equals(other.length))
            return false;
        if (listItems == null) {
            if (other.listItems != null)
                return false;
        } else if (!listItems.equals(other.listItems))
            return false;
        if (realValue == null) {
            if (other.realValue != null)
                return false;
        } else if (!realValue.equals(other.realValue))
            return false;
        if (seqNo == null) {
            if (other.seqNo != null)
                return false;
        } else if (!seqNo.equals(other.seqNo))
            return false;
        if (style == null) {
            if (other.style != null)
                return false;
        } else if (!style.equals(other.style))
            return false;
        if (title == null) {
            if (other.title != null)
                return false;
        } else if (!title.equals(other.title))
            return false;
        return true;
    }

    public String getDatatype() {
        return datatype;
    }

    /**
     * 保留小数位
     *
     * @return
     */
    public Integer getDecBit() {
        return decBit;
    }

    public String getDefValue() {
        return defValue;
    }

    public String getEvaId() {
        return evaId;
    }

    /**
     * 长度
     *
     * @return
     */
    public Integer getLength() {
        return length;
    }

    public String getListItems() {
        return listItems;
    }

    public String getRealValue() {
        return realValue;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    /**
     * css样式
     *
     * @return
     */
    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Starts from the superclass hash and folds in the same ten fields that equals compares,
     * multiplying by 31 before adding each field's hash (0 for null), so equal objects get equal
     * hashes. Example: with every field null and a superclass hash h, the result is h times 31 to
     * the tenth power, wrapping on int overflow. Because every field has a setter, changing an
     * item already stored in a hash-based set or map changes its hash, and lookup for it can then
     * fail.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((datatype == null) ? 0 : datatype.hashCode());
        result = prime * result + ((decBit == null) ? 0 : decBit.hashCode());
        result = prime * result
                + ((defValue == null) ? 0 : defValue.hashCode());
        result = prime * result + ((evaId == null) ? 0 : evaId.hashCode());
        result = prime * result + ((length == null) ? 0 : length.hashCode());
        result = prime * result
                + ((listItems == null) ? 0 : listItems.hashCode());
        result = prime * result
                + ((realValue == null) ? 0 : realValue.hashCode());
        result = prime * result + ((seqNo == null) ? 0 : seqNo.hashCode());
        result = prime * result + ((style == null) ? 0 : style.hashCode());
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        return result;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }


    public void setDecBit(Integer decBit) {
        this.decBit = decBit;
    }

    public void setDefValue(String defValue) {
        this.defValue = defValue;
    }

    public void setEvaId(String evaId) {
        this.evaId = evaId;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setListItems(String listItems) {
        this.listItems = listItems;
    }

    public void setRealValue(String realValue) {
        this.realValue = realValue;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the ten fields in declaration order, with a null field shown as the text null.
     */
    @Override
    public String toString() {
        return "RsdtEvaluationTab [evaId=" + evaId + ", seqNo=" + seqNo
                + ", title=" + title + ", datatype=" + datatype + ", length="
                + length + ", decBit=" + decBit + ", defValue=" + defValue
                + ", style=" + style + ", listItems=" + listItems
                + ", realValue=" + realValue + "]";
    }



}
