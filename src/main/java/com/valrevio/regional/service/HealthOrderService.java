/*
 * Declares the health-order service contract: listing and producing residents' orders and tasks,
 * evaluation questionnaires and conclusions, creating and editing an order list together with one
 * kind of detail, moving an order through submit, cancel, audit, plan and execution steps, and
 * managing residents' personal medication. Add and edit methods come in pairs that take an
 * InterveneOrderVO plus the detail object and return an InterveneOrderResult. Many methods carry
 * an InterfaceRange annotation naming the RangeEnum values (INSIDE, RESIDENT, DOCTOR, ASSISTANT)
 * they are tagged for, while others carry none.
 */
package com.valrevio.regional.service;

import com.valrevio.domain.regional.dictionary.MedRecipeList;
import com.valrevio.domain.regional.health.RsdtEvaluationList;
import com.valrevio.domain.regional.health.RsdtMedicateListVO;
import com.valrevio.domain.regional.order.AuditOrderListVO;
import com.valrevio.domain.regional.order.DoctorOrdReferralDetailVO;
import com.valrevio.domain.regional.order.GiveOrderVO;
import com.valrevio.domain.regional.order.InterveneOrderVO;
import com.valrevio.domain.regional.order.OrdEvaluation;
import com.valrevio.domain.regional.order.OrdGuidance;
import com.valrevio.domain.regional.order.OrdHerbRecipeHead;
import com.valrevio.domain.regional.order.OrdReferral;
import com.valrevio.domain.regional.order.OrdReferralListVO;
import com.valrevio.domain.regional.order.OrdTreatment;
import com.valrevio.domain.regional.order.OrderTaskList;
import com.valrevio.domain.regional.order.OrderTaskVo;
import com.valrevio.domain.regional.order.OrderValue;
import com.valrevio.domain.regional.order.RsdtOrdMedRecipeVO;
import com.valrevio.domain.regional.order.TaskOrdTreatmentVO;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.param.EvaluationListParam;
import com.valrevio.regional.service.param.OrdAudioParam;
import com.valrevio.regional.service.param.OrdHerbRecipeBodyParam;
import com.valrevio.regional.service.param.OrdMedRecipeBodyParam;
import com.valrevio.regional.service.param.OrdMonitorSuiteParam;
import com.valrevio.regional.service.param.RsdtEvaScoreParam;
import com.valrevio.regional.service.param.RsdtMedicateListParam;
import com.valrevio.regional.service.param.RsdtOrdMedRecipeParam;
import com.valrevio.regional.service.param.RsdtReferralListParam;
import com.valrevio.regional.service.result.EvaluationListReuslt;
import com.valrevio.regional.service.result.InterveneOrderResult;
import com.valrevio.regional.service.result.MedRecipeListResult;
import com.valrevio.regional.service.result.MedicinePersonalResult;
import com.valrevio.regional.service.result.OrdMedRecipeBodyResult;
import com.valrevio.regional.service.result.OrderListResult;
import com.valrevio.regional.service.result.RsdtEvaScoreResult;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.Date;
import java.util.List;

/**
 * 描述： 医嘱业务接口
 */
public interface HealthOrderService {

    /**
     * Tagged INSIDE only, and it returns a bare list of OrderValue rather than a BaseResult or
     * Result wrapper, unlike most doctor and resident methods here.
     */
    @InterfaceRange(values = {RangeEnum.INSIDE})
    List<OrderValue> selectOrderByResidentIdAndDate(String residentId, Date date);

    /**
     * Takes only a start time and no resident id, so any narrowing to one resident cannot come
     * from its arguments.
     */
    @InterfaceRange(values = {RangeEnum.INSIDE})
    List<OrderValue> productDocotorOrderByResidentId(Date startTime);

    /**
     * The resident-tagged counterpart of the method above, taking the resident id explicitly along
     * with the start time.
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT})
    List<OrderValue> produceOrderByResidentId(String residentId,Date startTime);

    /**
     * Here orderType is a String, while other methods in this interface take order type as an
     * Integer, so callers must pass the matching form.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<GiveOrderVO> getOrderListByResidentIdAndContractId(String residentId,String contractId,String orderType);


    /**
     * Has no InterfaceRange tag, and its paging arguments come as pageNum then pageSize, the
     * reverse of the doctor list methods further down that take size before number.
     */
    OrderListResult getOrderListByResidentId(String residentId,String orderType,String orderStatus,Integer pageNum,Integer pageSize);


    /**
     * Takes a single order task id and returns the OrderTaskList, not a Result wrapper.
     */
    @InterfaceRange(values = {RangeEnum.INSIDE})
    OrderTaskList saveOrderTask(String orderTaskId);

    /**
     * 根据居民ID和时间查询所有任务
     * @param residentId
     * @param startTime
     * @return 返回一个任务列表
     */
    List<OrderValue> getResidentTaskByIdAndTime(String residentId, Date startTime);


    /**
     * The updateState Integer carries the new task state, and the outcome is reported only through
     * a plain Result.
     */
    Result chengeOrderTask(String orderTaskId,Integer updateState);


    /**
     * 居民确认的全部医嘱列表
     * @param orderListId
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR, RangeEnum.ASSISTANT,RangeEnum.RESIDENT})
    EvaluationListReuslt getOrdEvaluation(String orderListId);

    /**
     * 获取任务单的问答
     *
     * @param orderListDetailId
     * @return
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT})
    EvaluationListReuslt getEvaluationQaList(String orderListDetailId);

    /**
     * 提交评估结论
     *
     * @param residentId
     * @param conclusion
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    Result commitEvaConclusion(String residentId, String conclusion);

    /**
     * 提交评估
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR, RangeEnum.ASSISTANT,RangeEnum.RESIDENT})
    Result commitEvaluation(String orderListId, String residentId, String conclusion);

    /**
     * 获取评估任务单结论
     *
     * @param residentId
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<RsdtEvaluationList> getEvaluationConclus(String residentId);

    /**
     * 提交居民选择评估答題記錄，答案默认没有选择为 【/】
     *
     * @param param
     * @return
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT})
    RsdtEvaScoreResult confirmEvaluationScore(RsdtEvaScoreParam param);

    /**
     * 提交居民选择评估答題記錄集合
     * @param param
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR, RangeEnum.ASSISTANT,RangeEnum.RESIDENT})
    RsdtEvaScoreResult confirmOrdEvaluation(RsdtEvaScoreParam param);


    /**
     * Open to doctors, residents and assistants, and takes an auditId besides the order list id.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR, RangeEnum.RESIDENT,RangeEnum.ASSISTANT})
    BaseResult<InterveneOrderVO> confirmOrderByComplete(String orderListId,String auditId);


    /**
     * 插入诊疗医嘱,审核诊疗单（一对多）
     *
     * @param interveneOrder  interveneOrder.getOrderType() == OutpatientOrderType.TELE_GUIDANCE.getCode()
     *                              || interveneOrder.getOrderType() == OutpatientOrderType.COMISSIONING_SUGGEST.getCode()
     *                              || interveneOrder.getOrderType() == OutpatientOrderType.DOCTOR_ORDER_GUIDANCE.getCode())
     * @param ordAudioSave
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult addOrderListAndOrdAudio(InterveneOrderVO interveneOrder,OrdAudioParam ordAudioSave);

    /**
     * Unlike its add counterpart, it also takes an ordAudioId string alongside the audio
     * parameter.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult editOrderListAndOrdAudio(InterveneOrderVO interveneOrder, OrdAudioParam ordAudioParam, String ordAudioId);

    /**
     *
     *
     * @param interveneOrder 添加（一对多）
     * @param ordGuidance
     * @return interveneOrder.getOrderType() == OutpatientOrderType.PSYCHOLOGICAL_GUIDANCE.getCode()
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult addOrderListAndOrdGuidance(InterveneOrderVO interveneOrder,OrdGuidance ordGuidance);
    /**
     * Mirrors addOrderListAndOrdGuidance with the same two arguments.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult editOrderListAndOrdGuidance(InterveneOrderVO interveneOrder, OrdGuidance ordGuidance);

    /**
     * 添加（一对多）
     *
     * @param interveneOrder  interveneOrder.getOrderType() == OutpatientOrderType.MEASURE.getCode()
     *                              || interveneOrder.getOrderType() == OutpatientOrderType.MONITOR.getCode())
     * @param ordMonitorSuite
     * @return : interveneOrder : OrderListId
     * ordMedRecipeHead : HeadId BodyId
     * ordMonitorSuiteParamList : OrdMonitorSuiteId
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult addOrderListAndOrdMonitorSuite(InterveneOrderVO interveneOrder, OrdMonitorSuiteParam ordMonitorSuite);


    /**
     * 修改诊疗行为单（一对多）
     *
     * @param interveneOrder  interveneOrder.getOrderType() == OutpatientOrderType.MEASURE.getCode()
     *                              || interveneOrder.getOrderType() == OutpatientOrderType.MONITOR.getCode())
     * @param ordMonitorSuite
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult editOrderListAndOrdMonitorSuite(InterveneOrderVO interveneOrder, OrdMonitorSuiteParam ordMonitorSuite);


    /**
     * 添加检查单（一对多）
     * @param interveneOrder  interveneOrder.getOrderType() == OutpatientOrderType.ORDEXAM.getCode()
     *
     * @param ordMedRecipeBody
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult addOrderListAndOrdMedRecipeBody(InterveneOrderVO interveneOrder,OrdMedRecipeBodyParam ordMedRecipeBody);
    /**
     * 修改检查单（一对多）
     * @param interveneOrder  interveneOrder.getOrderType() == OutpatientOrderType.ORDEXAM.getCode()
     *
     * @param ordMedRecipeBody
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult editOrderListAndOrdMedRecipeBody(InterveneOrderVO interveneOrder, OrdMedRecipeBodyParam ordMedRecipeBody);
    /**
     * 添加中医处方单（一对多）
     * @param interveneOrder  interveneOrder.getOrderType() == OutpatientOrderType.CYERXM.getCode()
     *
     * @param ordHerbRecipeHead
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult addOrderListAndOrdHerbRecipeHead(InterveneOrderVO interveneOrder,OrdHerbRecipeHead ordHerbRecipeHead, OrdHerbRecipeBodyParam ordHerbRecipeBody );
    /**
     * Mirrors the add method above, taking the same head and body arguments.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult editOrderListAndOrdHerbRecipeHead(InterveneOrderVO interveneOrder,OrdHerbRecipeHead ordHerbRecipeHead, OrdHerbRecipeBodyParam ordHerbRecipeBody );
    /**
     * Pairs an order list with an OrdTreatment detail; its edit counterpart follows.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult addOrderListAndOrdTreatment(InterveneOrderVO interveneOrder, OrdTreatment ordTreatment);
    /**
     * Takes the same two arguments as addOrderListAndOrdTreatment.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult editOrderListAndOrdTreatment(InterveneOrderVO interveneOrder, OrdTreatment ordTreatment);
    /**
     * The second argument is an OrdReferral detail, whatever its parameter name.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult addOrderListAndOrdReferral(InterveneOrderVO interveneOrder, OrdReferral ordMedRecipeBody);
    /**
     * Takes the same OrdReferral argument as the add method above.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult editOrderListAndOrdReferral(InterveneOrderVO interveneOrder, OrdReferral ordMedRecipeBody);


    /**
     * The submit step needs only the order id, with no remark, unlike the cancel, audit and plan
     * steps that follow.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<InterveneOrderVO> confirmOrderBySubmit(String interveneOrderId);
    /**
     * Each of the following transition methods takes the order id and a remark for that step.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<InterveneOrderVO> confirmOrderByCancel(String interveneOrderId, String cancelRemark);
    /**
     * Audit pass takes an audit remark; audit return below takes a return remark instead.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<InterveneOrderVO> confirmOrderByAuditPass(String interveneOrderId, String auditRemark);
    /**
     * The annotation applies to confirmOrderByAuditReturn despite the blank line, since Java
     * attaches it to the next declaration.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})

    BaseResult<InterveneOrderVO> confirmOrderByAuditReturn(String interveneOrderId, String returnRemark);
    /**
     * Plan pass is the only transition here that also takes an executeDate.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<InterveneOrderVO> confirmOrderByPlanPass(String interveneOrderId, String remark, Date executeDate);
    /**
     * Plan return takes a return remark, like audit return.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<InterveneOrderVO> confirmOrderByPlanReturn(String interveneOrderId, String returnRemark);
    /**
     * Unlike the other transitions, execution start is open to residents and assistants as well,
     * and takes an execution id, a refusal remark and Integer executionType and executionStatus
     * values.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR, RangeEnum.RESIDENT,RangeEnum.ASSISTANT})
    BaseResult<InterveneOrderVO> confirmOrderByExecutionStart(String interveneOrderId, String executioId,String refuseRemark, Integer executionType, Integer executionStatus);
    /**
     * Execution stop takes a return remark, like the other return-style steps.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<InterveneOrderVO> confirmOrderByExecutionStop(String interveneOrderId, String returnRemark);
    /**
     * Keyed by ordId rather than interveneOrderId, and takes Integer status and type plus a
     * remark.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<InterveneOrderVO> confirmOrdTreatmentByExecutionCancel(String ordId, Integer status, Integer type,String remark);
    /**
     * Deletion by order id, reported only through a plain Result.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    Result delOrderList(String interveneOrderId);


    /**
     * Pairs an order list with an OrdEvaluation detail.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult addOrderListAndOrdEvaluation(InterveneOrderVO interveneOrder, OrdEvaluation ordEvaluation);
    /**
     * Takes the same two arguments as addOrderListAndOrdEvaluation.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    InterveneOrderResult editOrderListAndOrdEvaluation(InterveneOrderVO interveneOrder, OrdEvaluation ordEvaluation);

    /**
     * 根据居民id获取个人用药表单
     *
     * @param startTime
     * @param endTime
     * @return
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT })
    BaseResult<RsdtMedicateListVO> getRsdtMedicateListByResidentId(Date startTime, Date endTime);

    /**
     * 保存更新个人用药
     *
     * @param param
     * @return
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT })
    BaseResult<RsdtMedicateListVO> saveRsdtMedicateList(RsdtMedicateListParam param);

    /**
     * 返回药方单给医生查看
     * @param auditStatus
     * @param orderType
     * @param StartDate
     * @param pageSize
     * @param pageNum
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<AuditOrderListVO> getDoctorExamOrderListByDate(Integer auditStatus, Integer orderType, Date StartDate, Integer pageSize,Integer pageNum);


    /**
     * 返回转诊单至医生端
     * @param executeStatus
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<OrdReferralListVO> getDoctorOrdReferralByDate(Integer executeStatus, Integer referralType, Date StartDate, Integer pageSize, Integer pageNum);

    /**
     * 返回转诊审核通过
     * @param ordId
     * @param planPassDate
     * @param planPassRemark
     * @param ordReferral
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<InterveneOrderVO> confirmOrdReferralByPlanPass(String ordId, Date planPassDate,String planPassRemark, OrdReferral ordReferral);

    /**
     * 通过转诊执行状态获取诊疗服务
     * @param ordId
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<OrdReferralListVO> confirmOrdReferralByExecution(RsdtReferralListParam ordId);

    /**
     * 一次医院的转诊
     * @param param
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<OrdReferralListVO> confirmOrdReferralByByLeaveHospital(RsdtReferralListParam param);
    /**
     * 获取转诊单详情
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<DoctorOrdReferralDetailVO> getDoctorOrdReferralDetail(String Id);

    /**
     * 取消转诊诊疗服务
     * @param id
     * @param executeStatus
     * @param executeType
     * @param cancelRemark
     * @return
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    Result cancelOrdReferralExecution(String id, String referralExecutionId, Integer executeStatus, Integer executeType, String cancelRemark);
    /**
     * The public modifier is implicit for interface methods, so this declares the same as the
     * others; paging comes as size then number.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    public BaseResult<TaskOrdTreatmentVO> getDoctorOrdTreatmentByDate(Integer executeStatus, Date StartDate,Integer pagedSize, Integer pagedNumber);


    /**
     * 添加药方单
     * @param rsdtOrdMedRecipeParam
     * @return
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT})
    BaseResult<RsdtOrdMedRecipeVO> addResidentPersonalMedication(RsdtOrdMedRecipeParam rsdtOrdMedRecipeParam);




    /**
     * 返回居民端药箱集合
     * @return
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT})
    public BaseResult<RsdtOrdMedRecipeVO> getRsdtMedicineChestListByResidentId();

    /**
     * Deletes one personal medication entry by its resMedbodyId and is tagged RESIDENT only.
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT})
    public Result delResidentPersonalMedication(String resMedbodyId);




    /**
     * All filters arrive in one EvaluationListParam object rather than as separate arguments.
     */
    @InterfaceRange(values = {RangeEnum.DOCTOR})
    BaseResult<OrderTaskVo>  getDoctorEvaluationListByDate(EvaluationListParam param);

    /**
     * Has no InterfaceRange tag and looks up a single InterveneOrderResult by order id.
     */
    InterveneOrderResult getInterveneOrderResultById(String interveneOrderId);

    /**
     * Selects recipe bodies by organisation id, an overflow count and a type, across residents.
     */
    OrdMedRecipeBodyResult getOrdMedRecipeBodyByMonth(Integer orgId, Integer medicateOverflowCount, Integer type);

    /**
     * The same selection as the method above, narrowed by an extra residentId argument.
     */
    OrdMedRecipeBodyResult getOrdMedRecipeBodyByMonthAndResidentId(Integer orgId, String residentId, Integer medicateOverflowCount, Integer type);
    /**
     * Returns the outcome in a MedRecipeListResult rather than a Result.
     */
    MedRecipeListResult addMedRecipeList(MedRecipeList medRecipeList);

    /**
     * The brackets after String make idss an array parameter, the same as String[] idss.
     */
    MedicinePersonalResult addMedicinePersonals(String []idss);

    /**
     * Deletes one recipe list by id and returns a plain Result.
     */
    Result delMedRecipeListById(String id);

    /**
     * Takes an array of ids and deletes the personal medication records for them.
     */
    Result delMedicinePersonalByIds(String[] ids);

    /**
     * Driven by a month count and a page size instead of ids.
     */
    MedicinePersonalResult addMedicinePersonalsByMonthAndPageTotal(Integer monthCount, Integer pageSize);
}
