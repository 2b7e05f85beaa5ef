/*
 * Pairs an integer kind with a java.util.Date in a mutable bean that has an empty constructor and
 * a two-argument constructor.
 */
package com.valrevio.zkyandroidweb.bean;

import java.util.Date;

public class PublicHabits {

  private Integer pointKind;
  /**
   * The Date is kept by reference rather than copied, so later changes to the object that was
   * passed in also show up here.
   */
  private Date pointTime;

  public PublicHabits() {

  }

  public PublicHabits(Integer pointKind, Date pointTime) {
    this.pointKind = pointKind;
    this.pointTime = pointTime;
  }

  @Override
  public String toString() {
    // pointTime is rendered by Date.toString, which uses the JVM's default time zone.
    return "PublicHabits [pointKind=" + pointKind + ", pointTime=" + pointTime + "]";
  }


  public Integer getPointKind() {
    return pointKind;
  }

  public void setPointKind(Integer pointKind) {
    this.pointKind = pointKind;
  }

  public Date getPointTime() {
    return pointTime;
  }

  public void setPointTime(Date pointTime) {
    this.pointTime = pointTime;
  }


}
