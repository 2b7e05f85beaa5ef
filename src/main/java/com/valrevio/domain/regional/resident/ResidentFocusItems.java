/*
 * Stores one tracked check item set up for a resident: its name, unit, type, display flags, axis
 * bounds and order, on top of the identity held by IdStrEntity. equals covers the parent's state
 * plus all ten fields declared here, and hashCode mixes the same fields. Instances can therefore
 * serve as hash keys as long as none of these fields change while stored.
 */
package com.valrevio.domain.regional.resident;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;

/**
 * 
 * @函数功能说明： 老人体检项配置
 */
public class ResidentFocusItems extends IdStrEntity {

	private static final long serialVersionUID = -2118678708489672774L;

	private String residentId;

	private String itemId;

	private String itemName;

	private Integer itemType;

	private String itemUnit;

	private Integer style;

	private Integer onlyDoctor;

	/**
	 * axisMin and axisMax are separate nullable values, with no check that axisMin is below
	 * axisMax.
	 */
	private BigDecimal axisMin;
	private BigDecimal axisMax;
	private Integer seqNo;

	public ResidentFocusItems() {
		super();
	}

	/**
	 * Sets all ten own fields from the arguments; the inherited id stays as super() leaves it, and
	 * equals also depends on that.
	 */
	public ResidentFocusItems(String residentId, String itemId, String itemName, Integer itemType, String itemUnit,
			Integer style, Integer onlyDoctor, BigDecimal axisMin, BigDecimal axisMax, Integer seqNo) {
		super();
		this.residentId = residentId;
		this.itemId = itemId;
		this.itemName = itemName;
		this.itemType = itemType;
		this.itemUnit = itemUnit;
		this.style = style;
		this.onlyDoctor = onlyDoctor;
		this.axisMin = axisMin;
		this.axisMax = axisMax;
		this.seqNo = seqNo;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The parent comparison comes first, so items with identical own fields but different
		// inherited state are unequal. obj.getClass() below is reached only when this call
		// returned true, so rejecting a null argument is left to the parent.
		if (!super.equals(obj)) {
			return false;
		}
		// Exact class match rather than instanceof, so a subclass instance never equals a
		// ResidentFocusItems, even with the same field values.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ResidentFocusItems other = (ResidentFocusItems) obj;
		// BigDecimal.equals compares scale as well as value, so an axisMax of 1.0 and one of 1.00
		// make the objects unequal.
		if (axisMax == null) {
			if (other.axisMax != null) {
				return false;
			}
		} else if (!axisMax.equals(other.axisMax)) {
			return false;
		}
		if (axisMin == null) {
			if (other.axisMin != null) {
				return false;
			}
		} else if (!axisMin.equals(other.axisMin)) {
			return false;
		}
		// Each remaining field follows the same pattern: null matches only null, and otherwise the
		// field's own equals decides.
		if (itemId == null) {
			if (other.itemId != null) {
				return false;
			}
		} else if (!itemId.equals(other.itemId)) {
			return false;
		}
		if (itemName == null) {
			if (other.itemName != null) {
				return false;
			}
		} else if (!itemName.equals(other.itemName)) {
			return false;
		}
		if (itemType == null) {
			if (other.itemType != null) {
				return false;
			}
		} else if (!itemType.equals(other.itemType)) {
			return false;
		}
		if (itemUnit == null) {
			if (other.itemUnit != null) {
				return false;
			}
		} else if (!itemUnit.equals(other.itemUnit)) {
			return false;
		}
		if (onlyDoctor == null) {
			if (other.onlyDoctor != null) {
				return false;
			}
		} else if (!onlyDoctor.equals(other.onlyDoctor)) {
			return false;
		}
		if (residentId == null) {
			if (other.residentId != null) {
				return false;
			}
		} else if (!residentId.equals(other.residentId)) {
			return false;
		}
		if (seqNo == null) {
			if (other.seqNo != null) {
				return false;
			}
		} else if (!seqNo.equals(other.seqNo)) {
			return false;
		}
		if (style == null) {
			if (other.style != null) {
				return false;
			}
		} else if (!style.equals(other.style)) {
			return false;
		}
		return true;
	}

	public BigDecimal getAxisMax() {
		return axisMax;
	}

	public BigDecimal getAxisMin() {
		return axisMin;
	}

	public String getItemId() {
		return itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public Integer getItemType() {
		return itemType;
	}

	public String getItemUnit() {
		return itemUnit;
	}

	public Integer getOnlyDoctor() {
		return onlyDoctor;
	}

	public String getResidentId() {
		return residentId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public Integer getStyle() {
		return style;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starting from the parent's hash keeps hashCode in step with equals, which also checks
		// the parent first.
		int result = super.hashCode();
		// Each step multiplies by 31 and adds the field's hash, with null counting as 0. For
		// example, a running result of 2 and a field hash of 5 give 31 * 2 + 5 = 67, and int
		// overflow wraps. BigDecimal.hashCode is also scale-sensitive, which matches equals.
		result = prime * result + (axisMax == null ? 0 : axisMax.hashCode());
		result = prime * result + (axisMin == null ? 0 : axisMin.hashCode());
		result = prime * result + (itemId == null ? 0 : itemId.hashCode());
		result = prime * result + (itemName == null ? 0 : itemName.hashCode());
		result = prime * result + (itemType == null ? 0 : itemType.hashCode());
		result = prime * result + (itemUnit == null ? 0 : itemUnit.hashCode());
		result = prime * result + (onlyDoctor == null ? 0 : onlyDoctor.hashCode());
		result = prime * result + (residentId == null ? 0 : residentId.hashCode());
		result = prime * result + (seqNo == null ? 0 : seqNo.hashCode());
		result = prime * result + (style == null ? 0 : style.hashCode());
		return result;
	}

	public void setAxisMax(BigDecimal axisMax) {
		this.axisMax = axisMax;
	}

	public void setAxisMin(BigDecimal axisMin) {
		this.axisMin = axisMin;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}

	public void setItemUnit(String itemUnit) {
		this.itemUnit = itemUnit;
	}

	public void setOnlyDoctor(Integer onlyDoctor) {
		this.onlyDoctor = onlyDoctor;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	@Override
	public String toString() {
		return "ResidentFocusItems [residentId=" + residentId + ", itemId=" + itemId + ", itemName=" + itemName
				+ ", itemType=" + itemType + ", itemUnit=" + itemUnit + ", style=" + style + ", onlyDoctor="
				+ onlyDoctor + ", axisMin=" + axisMin + ", axisMax=" + axisMax + ", seqNo=" + seqNo + "]";
	}

}
