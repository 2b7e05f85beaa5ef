/*
 * Adds colour code, colour name and colour value strings to the contract overview data inherited
 * from RsdtContractOverviewVO.
 */
package com.valrevio.domain.regional.contract;

public class RsdtContractCatalogVO extends
		RsdtContractOverviewVO {

	private static final long serialVersionUID = -3072712741715537996L;

	/**
	 * The three colour strings are stored independently, and nothing here keeps colorCode,
	 * colorName and color consistent with each other.
	 */
	private  String colorCode;
	
	private  String colorName;
	
	private  String color;
	
	public String getColor() {
		return color;
	}

	public String getColorCode() {
		return colorCode;
	}

	public String getColorName() {
		return colorName;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public void setColorName(String colorName) {
		this.colorName = colorName;
	}

	/**
	 * Prints only the three colour fields declared in this class, so inherited overview fields do
	 * not appear in the output.
	 */
	@Override
	public String toString() {
		return "RsdtContractCatalogVO [colorCode=" + colorCode + ", colorName="
				+ colorName + ", color=" + color + "]";
	}

}
