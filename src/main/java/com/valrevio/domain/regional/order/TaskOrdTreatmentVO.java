/*
 * Represents one scheduled treatment-task row with its status colour values and an extra note,
 * layered on top of the fields inherited from RsdtContractOverviewVO. Setters fill the sixteen
 * fields declared here. equals and hashCode compare and hash exactly those sixteen fields, in the
 * same order, and never call the superclass versions. As a result, two objects whose inherited
 * values differ but whose own fields match are equal and share a hash. toString likewise prints
 * only the fields declared here.
 */
package com.valrevio.domain.regional.order;

import com.valrevio.domain.regional.contract.RsdtContractOverviewVO;

import java.util.Date;

/**rs_v_task_ord_treatment 长者治疗项目医嘱表
#------------------------------------------
#{ rs_v_task_ord_treatment : 长者治疗项目医嘱表  }
#------------------------------------------
#{
#orderId : 医嘱编号/治疗项目编号
#kind : 医嘱种类 (0:指定基本服务,1:临时基本服务, 2:生理检查 ,3:临床检验 ,4:指定治疗项目, 5:临时治疗项目,6:膳食医嘱,7:专属服务项目治疗)
#status : 状态(-1:停用/0：未执行/1：暂停/2已完成)
#actPlaceFlag : 执行地点(0:居家/1社区/2医院)
#freqName : 频次说明/临时医嘱是一次性执行
#taskId : 任务编号
#cycleNo : 递增周期数(计算得出)
#timeNo : 周期内序号(计算得出)
#planPoint : 当日的某一个时间点
#content : 治疗项目内容
#adscript : 治疗项目内容 附属注意说明
#colorCode : 状态颜色代码
#colorName : 状态颜色名
#color : 状态颜色代码
#planTime : 计划执行时间点
#doneId : 任务完成编号
}
#------------------------------------------
*/
public class TaskOrdTreatmentVO extends RsdtContractOverviewVO{

	/**
	 * Java serialization checks this value when reading an instance back, so changing it makes
	 * streams written before the change unreadable.
	 */
	private static final long serialVersionUID = 38922460552064287L;
	/**
	 * Each field declared from here on takes part in both equals and hashCode. A field added later
	 * stays out of both until it is added to each method. Adding it to only one of them breaks the
	 * rule that equal objects must return equal hashes.
	 */
	private String  orderId;				    //orderId
	private Integer kind;				        //kind
	private Integer status;				        //status
	private String  content;					//content
	private String  adscript;			//adscript
	private String	 colorCode;				//colorCode
	private String	 colorName;				//colorName
	private String	 color;				//color
	private Integer  actPlaceFlag;				//actPlaceFlag
	private String  freqName;					//freqName

	//部分字段
	private String  taskId;					    //taskId
	private Integer cycleNo;				    //cycleNo
	private Integer timeNo;					    //timeNo
	private Date    planTime;
	/**
	 * planPoint is a String and planTime a Date, and both equals and hashCode treat them
	 * separately. Two rows with the same planPoint text but different planTime instants are
	 * therefore unequal.
	 */
	private String  planPoint;					//planPoint
	private String  doneId;					    //doneId
	
	
	
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public Integer getKind() {
		return kind;
	}
	public void setKind(Integer kind) {
		this.kind = kind;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	
	
	public String getAdscript() {
		return adscript;
	}
	public void setAdscript(String adscript) {
		this.adscript = adscript;
	}
	public String getColorCode() {
		return colorCode;
	}
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}
	public String getColorName() {
		return colorName;
	}
	public void setColorName(String colorName) {
		this.colorName = colorName;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public Integer getActPlaceFlag() {
		return actPlaceFlag;
	}
	public void setActPlaceFlag(Integer actPlaceFlag) {
		this.actPlaceFlag = actPlaceFlag;
	}
	public String getFreqName() {
		return freqName;
	}
	public void setFreqName(String freqName) {
		this.freqName = freqName;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public Integer getCycleNo() {
		return cycleNo;
	}
	public void setCycleNo(Integer cycleNo) {
		this.cycleNo = cycleNo;
	}
	public Integer getTimeNo() {
		return timeNo;
	}
	public void setTimeNo(Integer timeNo) {
		this.timeNo = timeNo;
	}
	public Date getPlanTime() {
		return planTime;
	}
	public void setPlanTime(Date planTime) {
		this.planTime = planTime;
	}
	public String getPlanPoint() {
		return planPoint;
	}
	public void setPlanPoint(String planPoint) {
		this.planPoint = planPoint;
	}
	
	public String getDoneId() {
		return doneId;
	}
	public void setDoneId(String doneId) {
		this.doneId = doneId;
	}
	
	@Override
    public int hashCode()
    {
        // result starts at 1, and each field is folded in as result = 31 * result + fieldHash,
        // with a null field counting as 0. int overflow wraps silently. Because timeNo is folded
        // in last, two objects differing only by timeNo 3 versus 4 get hashes that differ by
        // exactly 1. A difference in taskId, one step earlier, shifts the hash by 31 times its
        // hash difference.
        final int prime = 31;
        int result = 1;
        // The hash reads mutable fields, including the mutable planTime Date. Changing any of them
        // while the object is a HashMap key or a HashSet element leaves it filed under its old
        // hash.
        result = prime * result + ((actPlaceFlag == null) ? 0 : actPlaceFlag.hashCode());
        result = prime * result + ((adscript == null) ? 0 : adscript.hashCode());
        result = prime * result + ((color == null) ? 0 : color.hashCode());
        result = prime * result + ((colorCode == null) ? 0 : colorCode.hashCode());
        result = prime * result + ((colorName == null) ? 0 : colorName.hashCode());
        result = prime * result + ((content == null) ? 0 : content.hashCode());
        result = prime * result + ((cycleNo == null) ? 0 : cycleNo.hashCode());
        result = prime * result + ((doneId == null) ? 0 : doneId.hashCode());
        result = prime * result + ((freqName == null) ? 0 : freqName.hashCode());
        result = prime * result + ((kind == null) ? 0 : kind.hashCode());
        result = prime * result + ((orderId == null) ? 0 : orderId.hashCode());
        result = prime * result + ((planPoint == null) ? 0 : planPoint.hashCode());
        result = prime * result + ((planTime == null) ? 0 : planTime.hashCode());
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        result = prime * result + ((taskId == null) ? 0 : taskId.hashCode());
        result = prime * result + ((timeNo == null) ? 0 : timeNo.hashCode());
        return result;
    }
    @Override
    public boolean equals(Object obj)
    {
        // The same reference is equal at once, without reading any field.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass is compared instead of using instanceof, so an instance of a subclass never
        // equals a TaskOrdTreatmentVO. This keeps equals symmetric between the two types.
        if (getClass() != obj.getClass())
            return false;
        // Every field below follows one pattern: both null counts as a match, exactly one null
        // fails, and otherwise the field's own equals decides. The first mismatch returns false.
        TaskOrdTreatmentVO other = (TaskOrdTreatmentVO) obj;
        // Integer.equals compares values, so two separately boxed 1000s still match, which == on
        // the wrappers would not guarantee outside the small-value cache.
        if (actPlaceFlag == null)
        {
            if (other.actPlaceFlag != null)
                return false;
        }
        else if (!actPlaceFlag.equals(other.actPlaceFlag))
            return false;
        if (adscript == null)
        {
            if (other.adscript != null)
                return false;
        }
        else if (!adscript.equals(other.adscript))
            return false;
        if (color == null)
        {
            if (other.color != null)
                return false;
        }
        else if (!color.equals(other.color))
            return false;
        if (colorCode == null)
        {
            if (other.colorCode != null)
                return false;
        }
        else if (!colorCode.equals(other.colorCode))
            return false;
        if (colorName == null)
        {
            if (other.colorName != null)
                return false;
        }
        else if (!colorName.equals(other.colorName))
            return false;
        if (content == null)
        {
            if (other.content != null)
                return false;
        }
        else if (!content.equals(other.content))
            return false;
        if (cycleNo == null)
        {
            if (other.cycleNo != null)
                return false;
        }
        else if (!cycleNo.equals(other.cycleNo))
            return false;
        if (doneId == null)
        {
            if (other.doneId != null)
                return false;
        }
        else if (!doneId.equals(other.doneId))
            return false;
        if (freqName == null)
        {
            if (other.freqName != null)
                return false;
        }
        else if (!freqName.equals(other.freqName))
            return false;
        if (kind == null)
        {
            if (other.kind != null)
                return false;
        }
        else if (!kind.equals(other.kind))
            return false;
        if (orderId == null)
        {
            if (other.orderId != null)
                return false;
        }
        else if (!orderId.equals(other.orderId))
            return false;
        if (planPoint == null)
        {
            if (other.planPoint != null)
                return false;
        }
        else if (!planPoint.equals(other.planPoint))
            return false;
        // Date.equals compares getTime(), so the two planTime values must agree to the
        // millisecond.
        if (planTime == null)
        {
            if (other.planTime != null)
                return false;
        }
        else if (!planTime.equals(other.planTime))
            return false;
        if (status == null)
        {
            if (other.status != null)
                return false;
        }
        else if (!status.equals(other.status))
            return false;
        if (taskId == null)
        {
            if (other.taskId != null)
                return false;
        }
        else if (!taskId.equals(other.taskId))
            return false;
        if (timeNo == null)
        {
            if (other.timeNo != null)
                return false;
        }
        else if (!timeNo.equals(other.timeNo))
            return false;
        // Reached only when all sixteen fields declared here matched. Inherited fields are never
        // checked, so objects whose inherited values differ still compare equal.
        return true;
    }
    @Override
	public String toString() {
		// Only the fields declared here appear, because super.toString is not called. Inherited
		// values are left out of the text.
		return "TaskOrdTreatmentVO [orderId=" + orderId + ", kind=" + kind
				+ ", status=" + status + ", content=" + content
				+ ", adscript=" + adscript + ", colorCode=" + colorCode
				+ ", colorName=" + colorName + ", color=" + color
				+ ", actPlaceFlag=" + actPlaceFlag + ", freqName=" + freqName
				+ ", taskId=" + taskId + ", cycleNo=" + cycleNo + ", timeNo="
				+ timeNo + ", planTime=" + planTime + ", planPoint="
				+ planPoint + ", doneId=" + doneId + "]";
	}

}
