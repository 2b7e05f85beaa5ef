package com.valrevio.regional.service;

import com.valrevio.domain.regional.order.AuditOrderListVO;
import com.valrevio.domain.regional.order.OrdEvaluationTaskVO;
import com.valrevio.domain.regional.order.OrdReferralListVO;
import com.valrevio.domain.regional.order.OrderList;
import com.valrevio.domain.regional.order.OrderTaskList;
import com.valrevio.domain.regional.order.TaskOrdTreatmentVO;
import com.valrevio.exception.MessageException;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.param.EvaluationListParam;
import com.valrevio.result.BaseResult;

import java.util.Date;

/**
 * 任务接口
 */
public interface OrderTaskService {

	/**
	 * 保存任务
	 * @param orgId 机构ID
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.INSIDE)
	public OrderTaskList saveOrderTask(String orgId);

	/**
	 * 添加并返回任务
	 * @param od
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.INSIDE)
	public OrderTaskList addOrderTask(OrderList od);

	/**
	 * 根据日期 获取任务（医生）
	 * @param type 0：综合签约任务待评估 1：双向转诊任务待确认 2：医检任务待审核 3：复诊任务待审核
	 * @param taskDate
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.DOCTOR)
	public BaseResult<TaskOrdTreatmentVO> getDoctorOrdTreatmentByDate(Integer type, Date taskDate, Integer pageNo,
			Integer pageSize, Date checkBookTime) throws MessageException;

	/**
	 * 根据日期 获取评估任务（医生）
	 * @param param
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.DOCTOR)
	public BaseResult<OrdEvaluationTaskVO> getDoctorEvaluationListByDate(EvaluationListParam param);

	/**
	 * 医生用：根据类型 日期 状态 获取检测任务
	 * @param type	1-待方案  2-待开单 3-待诊疗
	 * @param date	任务日期
	 * @param status 	0-待审核  1-已完成  
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.DOCTOR)
	public BaseResult<AuditOrderListVO> getDoctorExamOrderListByDate(Integer type, Integer status, Date date, Integer pageNo, Integer pageSize, Date checkBookTime)
			throws MessageException;

	/**
	 * 医生用：根据机构与日期 获取转诊任务
	 * @param type
	 * @param status
	 * @param date
	 * @param pageNo
	 * @param pageSize
	 * @param checkDate
	 * @return
	 * @throws MessageException
	 */
	@InterfaceRange(values = RangeEnum.DOCTOR)
	public BaseResult<OrdReferralListVO> getDoctorOrdReferralByDate(Integer type, Integer status, Date date, Integer pageNo, Integer pageSize, Date checkDate)
			throws MessageException;

}
