package com.valrevio.regional.service;

import com.valrevio.domain.regional.crowd.BatOrdList;
import com.valrevio.domain.regional.crowd.CrowdExeDetailVo;
import com.valrevio.domain.regional.crowd.CrowdTasks;
import com.valrevio.domain.regional.crowd.CrowdTasksVo;
import com.valrevio.domain.regional.crowd.TemCrowdTasksVo;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.Date;

/**
 * 特定人群任务
 *
 */
public interface CrowdOrderService {

	/**
	 * 添加特定人群任务
	 * @param crowdTask
	 * @return
	 */
	Result addCrowdTask(CrowdTasks crowdTask);

	/**
	 * 校验特定人群规则是否重复
	 * @param crowId
	 * @param orgId
	 * @return
	 */
	Result checkCrowdTask(String crowId, String orgId);

	/**
	 * 停止特定人群任务
	 * @param taskName
	 * @return
	 */
	Result stopCrowdTask(String taskName);

	/**
	 * 获取特定人群层级
	 * @return
	 */
	BaseResult<Integer> getCrowdLayer();

	/**
	 * 删除过期或停止的特定人群任务
	 * @param taskName
	 * @return
	 */
	Result delCrowdTask(String taskName);

	/**
	 * 获取特定人群任务列表
	 * @return
	 */
	BaseResult<CrowdTasksVo> getCrowdTasks();

	/**
	 * 查询特定人群任务执行信息
	 * @return
	 */
	BaseResult<TemCrowdTasksVo> getTemCrowTasks(Date showDate, Date expireDate, Integer pageNo, Integer pageSize);

	/**
	 * 拆分特定人群任务
	 * @param crowdTask
	 */
	void splitCrowdTask(CrowdTasks crowdTask);

	/**
	 * 获取特定人群任务执行详情
	 * @return
	 */
	BaseResult<CrowdExeDetailVo> getCrowdTaskExeDetail(String templCrowdsn, Integer pageNo, Integer pageSize);

	/**
	 * 获取特定人群任务执行记录
	 * @param showDate
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	BaseResult<BatOrdList> getCrowdTaskExeRecord(String showDate, Integer pageNo, Integer pageSize);

}
