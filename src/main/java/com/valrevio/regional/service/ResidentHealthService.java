/*
 * Declares the resident health-monitoring service: doctor calls that add, edit and close resident
 * problem records and follow or unfollow monitored items, and resident calls that save monitor
 * results one at a time or in batches and read them back by date, time window, item or page. Most
 * methods carry an InterfaceRange annotation naming DOCTOR, RESIDENT or INSIDE, and many declare
 * MessageException. Paging is passed as boxed Integer pageNum and pageSize pairs, and date-window
 * queries take start and end Dates. Resident IDs are Strings except in the two referral and
 * treatment by-date queries, which take an Integer. Results come back in Result, BaseResult,
 * JSONResult or the service's own result wrappers.
 */
package com.valrevio.regional.service;

import com.valrevio.domain.regional.RsdtMonitorDetail;
import com.valrevio.domain.regional.RsdtMonitorList;
import com.valrevio.domain.regional.StaffList;
import com.valrevio.domain.regional.health.RsdtMedicateList;
import com.valrevio.domain.regional.order.OrdReferralListVO;
import com.valrevio.domain.regional.order.OrderValue;
import com.valrevio.domain.regional.resident.ResidentProblemList;
import com.valrevio.domain.regional.rsdtmonitor.RsdtMonitorDayVO;
import com.valrevio.exception.MessageException;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.param.RsdtMonitorDetailParam;
import com.valrevio.regional.service.param.RsdtMonitorListParam;
import com.valrevio.regional.service.result.FocusMonitorResidentVOResult;
import com.valrevio.regional.service.result.JSONResult;
import com.valrevio.regional.service.result.ResidentOrderTaskResult;
import com.valrevio.regional.service.result.ResidentProblemListResult;
import com.valrevio.regional.service.result.RsdtMonitorCountVOResult;
import com.valrevio.regional.service.result.RsdtMonitorDetailMapVOResult;
import com.valrevio.regional.service.result.RsdtMonitorDetailResult;
import com.valrevio.regional.service.result.RsdtMonitorListResult;
import com.valrevio.regional.service.result.RsdtOrdEvaluationResult;
import com.valrevio.regional.service.result.RsdtOrdTreatmentResult;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.Date;
import java.util.List;

/**
 * 居民健康监测服务接口
 */
public interface ResidentHealthService {

    /**
     * 添加居民临检表
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result addResidentProblem(ResidentProblemList residentProblemList) ;

    /**
     * 编辑居民临检表
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result editResidentProblem(ResidentProblemList residentProblemList);

    /**
     * 添加居民监测结果
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    RsdtMonitorDetailMapVOResult addRsdtMonitor(RsdtMonitorList rsdtMonitorList, RsdtMonitorDetailParam rsdtMonitorDetailParam) throws MessageException;

    /**
     * 关注居民监测项目
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result checkResidentFocusValue(String residentId,String[] itemId) ;

    /**
     * 取消关注居民监测项目
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result cancelResidentFocusValue(String residentId, String[] itemId );

    /**
     * 获取居民临检表
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR,RangeEnum.RESIDENT})
    ResidentProblemListResult getResidentProblemListByResidentId(String residentId, Integer pageNum, Integer pageSize);

    /**
     * 关闭居民临检表
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result closeResidentProblemById(String residentProblemId);

    /**
     * 获取关注居民列表
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    FocusMonitorResidentVOResult getFocusMonitorResidentList(Integer pageNum, Integer pageSize) throws MessageException;

    /**
     * 获取监测项目最新录入信息、输入值列表
     * @param residentId
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    JSONResult getOrderHealthByDate(String residentId, Date date) throws MessageException;

    /**
     * Returns a bare List of OrderValue for a resident on one Date rather than a JSONResult like
     * getOrderHealthByDate. It has the same two arguments as that method but carries no
     * InterfaceRange annotation, and it may throw the checked MessageException.
     */
    public List<OrderValue> getOrderValueByDate(String residentId, Date date) throws MessageException;

    /**
     * Looks up monitor details by resident ID alone, with no item filter, time window or paging
     * arguments. It has no InterfaceRange annotation, unlike the filtered lookup below that
     * returns the same RsdtMonitorDetailResult type.
     */
    RsdtMonitorDetailResult getRsdtMonitorDetailByResidentId(String residentId) throws MessageException;
    /**
     * 根据residentIds 获取监测信息
     * @param residentId
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    RsdtMonitorDetailResult getRsdtMonitorDetailByResidentIdAndItemIdAndTimes(String residentId, String[] itemId, Date start, Date end, Integer pageNum, Integer pageSize) throws MessageException;


    /**
     * Doctor-side lookup that takes a resident ID, an array of item IDs and paging but no time
     * window. It returns the details as a JSONResult rather than the RsdtMonitorDetailResult
     * returned by the resident-side lookup above.
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    JSONResult getRsdtMonitorDetailJSONByResidentIdAndItemId(String residentId, String[] itemId, Integer pageNum, Integer pageSize) throws MessageException;

    /**
     * 医师端右上角评估处置列表获取
     * @param residentId
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    JSONResult getRsdtMonitorDetailByResidentIdAndItemIdGroupByAcceptTime(String residentId, String[] itemId, Integer pageNum, Integer pageSize) throws MessageException;

    /**
     * 居民端评估提示
     * @param residentId
     * @param date
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    JSONResult getRsdtMonitorDetailJSONByResIdAndItemId(String residentId, String itemId, Date date, Date endTime, Integer pageNum, Integer pageSize) throws MessageException;

    /**
     * 居民端查看评估处置详情
     * @param residentId
     * @param itemId
     * @return
     * @throws MessageException
     */
    List<RsdtMonitorDetail> getRsdtMonitorDetailByResidentIdAndItemId(String residentId, String itemId, Integer pageNum, Integer pageSize) throws MessageException;

    /**
     * 居民端获取康醒通录入日期 分页
     * @param pageNum
     * @param pageSize
     * @return
     */
    BaseResult<RsdtMonitorDayVO> getRsdtMonitorListByDate(Integer pageNum, Integer pageSize);

    /**
     * 获取居民康醒通录入项目项目 今日，3日，7日...
     * @param residentId
     * @return
     */
    RsdtMonitorListResult getRsdtMonitorListByResidentId(String residentId);

    /**
     * 居民获取评估处置信息
     * @param date
     * @param pageNum
     * @param pageSize
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    BaseResult<RsdtOrdEvaluationResult> getRsdtOrdEvaluationListByDate(Integer pageNum, Integer pageSize, Date date) throws MessageException;

    /**
     * 居民端获取居民转诊列表
     * @param residentId
     * @param date
     * @param pageNum
     * @param pageSize
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    BaseResult<OrdReferralListVO> getResidentOrdReferralTaskByDate(Integer residentId, Date date,Integer pageNum, Integer pageSize) throws MessageException;

    /**
     * 居民端获取居民转诊和随访列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    BaseResult<RsdtOrdTreatmentResult> getRsdtOrdTreatmentByDate(Integer residentId, Date date,Integer pageNum, Integer pageSize) throws MessageException;

    /**
     * 居端获取评估处置详情start
     * @param ordId 订单ID
     * @param type 1=转诊，2=随访
     * @param taskId 服务ID（转诊ID、随访ID）
     * @param residentId 居民ID
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    ResidentOrderTaskResult getRsdtOrderTaskDetail(
            Integer type, String ordId, Integer taskId, String residentId) throws MessageException;

    /**
     * 批量添加康醒通结果录入 居民端使用start
     * @param rsdtMonitorListParam
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    RsdtMonitorDetailMapVOResult addBatchRsdtMonitor(RsdtMonitorListParam rsdtMonitorListParam) throws MessageException;

    /**
     * 查询是否过期
     * @param startTime
     * @param endTime
     * @param residentId
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    BaseResult<RsdtMonitorList> getBatchRsdtMonitor(Date startTime, Date endTime, String residentId) throws MessageException;

    /**
     * Counts monitor entries for one item ID and one resident within a startTime to endTime window
     * and returns the count in an RsdtMonitorCountVOResult. itemId comes before residentId here,
     * which is the reverse of most methods in this service. Both are Strings, so swapping them
     * still compiles and must be avoided by the caller.
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    RsdtMonitorCountVOResult countRsdtMonitorByResIdAndItemIdAndAccTime(String itemId, String residentId, Date startTime, Date endTime) throws MessageException;


    /**
     * 保存居民就诊记录
     * 康醒呼自动通话 结果 结果保存 入口
     * @param problemList
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    void saveResidentProblem(ResidentProblemList problemList, StaffList operatorId) throws MessageException;

    /**
     * 编辑用药状态
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<RsdtMedicateList> editReviewerMedicineList(String medicateListId);
}
