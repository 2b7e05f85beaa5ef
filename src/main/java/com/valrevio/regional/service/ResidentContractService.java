package com.valrevio.regional.service;

import com.valrevio.domain.regional.StaffList;
import com.valrevio.domain.regional.contract.ContractResidentVO;
import com.valrevio.domain.regional.contract.RsdtContractAndChangeVO;
import com.valrevio.domain.regional.contract.RsdtContractList;
import com.valrevio.domain.regional.contract.RsdtContractListVO;
import com.valrevio.domain.regional.contract.RsdtContractServiceVO;
import com.valrevio.domain.regional.contract.RsdtContractServices;
import com.valrevio.domain.regional.dictionary.ServiceListVO;
import com.valrevio.domain.regional.resident.ResidentList;
import com.valrevio.exception.MessageException;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.param.ResidentContractRegistParam;
import com.valrevio.regional.service.param.RsdtContractByDoctorParam;
import com.valrevio.regional.service.param.RsdtContractParam;
import com.valrevio.regional.service.result.ResidentOverviewResult;
import com.valrevio.regional.service.result.RsdtContractDetailResult;
import com.valrevio.regional.service.result.RsdtContractListResult;
import com.valrevio.regional.service.result.RsdtContractResult;
import com.valrevio.regional.service.result.RsdtContractServiceResult;
import com.valrevio.regional.service.result.RsdtContractStatisticsResult;
import com.valrevio.regional.service.result.ServiceListResult;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.Date;
import java.util.List;

/**
 *居民签约
 */
public interface ResidentContractService {

    /**
     *居民签约（添加 VO）
     * @param contractAddVO
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = {RangeEnum.INSIDE})
    RsdtContractListResult addResidentContractServiceByInner(RsdtContractParam contractAddVO,StaffList jkStaff
            ,ResidentList residentList,String addUId) throws MessageException;
    /**
     *医生端-首签-居民签约（添加 VO）
     * @param contractAddVO
     * @return
     * @throws MessageException
     */
    BaseResult<ContractResidentVO> addResidentContractByDoctor (RsdtContractByDoctorParam contractAddVO)throws MessageException;

    /**
     *居民确签（编辑 VO）
     * @param _primaryId
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = {RangeEnum.ASSISTANT,RangeEnum.DOCTOR})
    BaseResult<RsdtContractServiceResult> confirmResidentContractByDoctor(String _primaryId) throws MessageException;

    /**
     *内部接口居民确签
     * @param rsdtContractList 居民签约信息
     * @param _resOrgId 居民会员ID
     * @param staffId 操作人ID
     * @param endDate
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    RsdtContractServiceResult confirmResidentContratByInner(RsdtContractList rsdtContractList, String _resOrgId, String staffId,Date endDate)
            throws MessageException;

    /**
     *医生端-删除签约
     * @param _primaryId
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    Result delResidentContractByDoctor(String _primaryId) throws MessageException;

    /**
     *医生端-居民签约及续签约
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    RsdtContractListResult addNewRsdtContract(ResidentContractRegistParam jkInputVo);

    /**
     *医生端-居民续约
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    RsdtContractListResult addRenewRsdtContract(ResidentContractRegistParam jkInputVo);


    /**
     *医生端-居民解约/欠费/退款/注销
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    Result editContractTerminationByResidentId(String residentId, String primaryId, Integer isContractTermination,
                                               String contractRefundRemark);
    /**
    * 医生端-团队个案ID->强制解签
     * @param _reslId
     * @param _primaryId
     */
    @InterfaceRange(values = {RangeEnum.INSIDE})
    void editRsdtContractListByResidentId(String _reslId ,String _primaryId);

    /**
     *医生端-团队个案ID->添加居民签约
     * @param jkStaff
     * @param residentList
     */
    @InterfaceRange(values = {RangeEnum.INSIDE})
    void addAndConfirmResidentContractByInner(StaffList jkStaff, ResidentList residentList,String multiIsLandId,
                                             String trustIslandId, String staffId,Date endDate,String remark,Integer divisionSystem);

    /**
     * 居民获取访问权限
     * @return
     */
    BaseResult<RsdtContractServiceVO> getRsdtContractServiceByResidentId(String resId);

    /**
     *  获取当前所有签约服务集合（签约服务/有效签约期间/签约类型）
     * @return {@link ServiceListResult}
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    ServiceListResult getContractServiceList() throws MessageException;


    /**
     * 获取签约获取访问权限
     * @param teamId
     * @param resId
     */
    BaseResult<ServiceListVO> getServiceListByTemIdAndResId(String teamId, String resId);

    /**
     *  团队模式：查询全科医生签约状态
     *
     * @param teamId 团队ID
     * @param inputKey:居民手机号或者居民姓名
     * @param page 当前页
     * @param pageSize 每页条数
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    RsdtContractResult getRsdtContractOverviewListByTeamId(String teamId, String inputKey,
                                                           Integer page, Integer pageSize) throws MessageException;

    /**
     *  团队模式：按日期查询签约居民列表
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<ContractResidentVO> getContractRsdtListByTeamIdAndDate(Integer contractStartTime
            , Date contractEndTime, Date contractDate, Integer getType, Integer industries) throws MessageException;

    /**
     *  团队模式：查询全科医生签约
     *
     * @param contractOverviewId:签约服务ID
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<RsdtContractListVO> getRsdtContractServiceTaskByContractId(String contractOverviewId) throws MessageException;

    /**
     * 团队模式：查询全科医生签约动态（居民账户列表和动态签约状态列表）
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<RsdtContractAndChangeVO> getRsdtContractListByContractId(String residentId);

    /**
     * 团队模式：查询指定全科医生签约变更动态记录（居民账户列表和动态签约状态列表）
     * @param residentId:居民ID
     * @param contractOverviewId:签约服务记录ID
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<RsdtContractListVO> getRsdtContractAppointServiceByResidentId(String residentId,
                                                                              String contractOverviewId) throws MessageException;


    /**
     *  团队模式：查询团队所有签约列表
     * @param primaryId:个案ID
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<RsdtContractAndChangeVO> getRsdtContractAndChangeListByPrimaryId(String primaryId)
            throws MessageException;

    /**
     *  团队模式：查询签约审核页面的团队详情
     * @param primaryId:个案ID
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    ResidentOverviewResult getResidentOverviewByPrimaryId(String primaryId)throws MessageException;


    /**
     *  团队模式：查询全科医生签约
     * @param contractOverviewId :签约服务ID
     * @return RsdtContractDetailResult
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    RsdtContractDetailResult getRsdtContractDetailByContractOverviewId(String contractOverviewId)
            throws MessageException;

    /**
     * 团队模式：查询全科医生居民详情
     * @param residentId : 居民ID
     * @return Result
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    RsdtContractDetailResult getRsdtContractDetailByResidentId(String residentId)  throws MessageException;

    /**
     *  团队模式：查询全科医生团队申请签约（合计和列表信息）
     * @return Result
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    RsdtContractStatisticsResult getRsdtContractStatistics() throws MessageException;

    /**
     *  内部接口：获取当前居民有效期间的服务
     */
    @InterfaceRange(values = {RangeEnum.INSIDE})
    List<RsdtContractServices> getRsdtContractOveriewByEffective(String primaryId, String residentId
            , Date contractEndTime) throws MessageException;


}
