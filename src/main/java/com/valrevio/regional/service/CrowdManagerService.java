package com.valrevio.regional.service;

import com.valrevio.domain.regional.CrowdList;
import com.valrevio.domain.regional.CrowdOrgs;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.result.CrowdListResult;
import com.valrevio.regional.service.result.CrowdOrgsResult;
import com.valrevio.regional.service.result.CrowdResidentResult;
import com.valrevio.result.Result;

/**
 * 特定人群管理接口
 */
public interface CrowdManagerService {

	/**
	 * 添加人群类别
	 * @param crowdList
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.MANAGER)
	public Result addCrowdList(CrowdList crowdList);

	/**
	 * 编辑人群类别
	 * @param crowdList
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.MANAGER)
	public Result editCrowdList(CrowdList crowdList);

	/**
	 * 根据ID删除人群类别
	 * @param id
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.MANAGER)
	public Result delCrowdListById(String id);

	/**
	 * 获取所有人群类别
	 * @param keyword
	 * @param pageNo
	 * @param pageSize
	 * @param type
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.MANAGER)
	public CrowdListResult getCrowdLists(String keyword, Integer pageNo, Integer pageSize, Integer type);

	/**
	 * 根据ID获取人群类别
	 * @param id
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.MANAGER)
	public CrowdListResult getCrowdListById(String id);

	/**
	 * 根据人群类别 获取居民信息
	 * @param crowdId	（type=2时）
	 * @param residentId
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.INSIDE)
	public CrowdResidentResult getCrowdResident(String crowdId, String residentId);

	/**
	 * 根据机构ID获取自定义特定人群
	 * @param type	1-慢病人群, 3-国家基本公共卫生服务项目 ,4-自定义
	 * @param orgIds 机构ID
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.DOCTOR)
	public CrowdListResult getCrowdListByOrgIds(Integer type, String orgIds);

	/**
	 * 添加人群机构
	 * @param crowdOrgs
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.MANAGER)
	public Result addCrowdOrgs(CrowdOrgs crowdOrgs);

	/**
	 * 根据人群ID获取特定人群机构
	 * @param crowId 人群ID
	 * @return
	 */
	@InterfaceRange(values = RangeEnum.MANAGER)
	public CrowdOrgsResult getCrowdOrgsByCrowId(String crowId, Integer pageNo, Integer pageSize);

	/**
	 * 删除特定人群机构
	 * @param residentId
	 * @param orgId
	 * @return 
	 */
	@InterfaceRange(values = RangeEnum.MANAGER)
	public Result delCrowdOrgs(String residentId, String orgId);

}
