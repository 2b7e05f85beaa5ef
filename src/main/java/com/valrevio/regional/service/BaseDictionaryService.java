/*
 * Declares the dictionary service contract. Add, edit, save, delete and refresh operations return
 * Result; most single-type reads return a BaseResult of that type; and table-level queries return
 * DictionaryResult or BaseDictionaryDataResult. Most methods carry InterfaceRange with
 * RangeEnum.MANAGER. findTimeDivisionsByName and the two generic getDictionaryTableData methods
 * carry RangeEnum.INSIDE, while findOptionListByCode, findOptionValueByA01,
 * getDictionaryDataByTableCodeAndPage, getDictionaryTableDataByTableCodeAndVersion and
 * getServiceListByGetType carry none. Every method except the StdAudio operations and
 * findTimeDivisionsByName declares the checked MessageException, so callers must catch or rethrow
 * it.
 */
package com.valrevio.regional.service;

import com.valrevio.domain.regional.dictionary.Dictionary;
import com.valrevio.domain.regional.dictionary.EvaActRole;
import com.valrevio.domain.regional.dictionary.EvaFactorGrade;
import com.valrevio.domain.regional.dictionary.EvaFactorListVO;
import com.valrevio.domain.regional.dictionary.EvaQaFactorsVO;
import com.valrevio.domain.regional.dictionary.EvaQaListVO;
import com.valrevio.domain.regional.dictionary.EvaluationListVO;
import com.valrevio.domain.regional.dictionary.ExamList;
import com.valrevio.domain.regional.dictionary.FrequencyList;
import com.valrevio.domain.regional.dictionary.GuidanceList;
import com.valrevio.domain.regional.dictionary.HealthProblemList;
import com.valrevio.domain.regional.dictionary.HerbRecipeDetailVO;
import com.valrevio.domain.regional.dictionary.HerbRecipeListVO;
import com.valrevio.domain.regional.dictionary.MedRecipeDetailVO;
import com.valrevio.domain.regional.dictionary.MedRecipeListVO;
import com.valrevio.domain.regional.dictionary.MedicineListVO;
import com.valrevio.domain.regional.dictionary.MedicineUsages;
import com.valrevio.domain.regional.dictionary.MonitorFreqList;
import com.valrevio.domain.regional.dictionary.MonitorSchemeDetail;
import com.valrevio.domain.regional.dictionary.MonitorSchemeList;
import com.valrevio.domain.regional.dictionary.OptionList;
import com.valrevio.domain.regional.dictionary.ReferralList;
import com.valrevio.domain.regional.dictionary.ReferralListVO;
import com.valrevio.domain.regional.dictionary.RefferralExams;
import com.valrevio.domain.regional.dictionary.ServiceListVO;
import com.valrevio.domain.regional.dictionary.TimeDivisions;
import com.valrevio.domain.regional.dictionary.TreatActRole;
import com.valrevio.domain.regional.dictionary.TreatmentList;
import com.valrevio.domain.regional.staff.StdAudioList;
import com.valrevio.exception.MessageException;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.param.BaseDictionaryParam;
import com.valrevio.regional.service.param.DictionaryDataParam;
import com.valrevio.regional.service.result.BaseDictionaryDataResult;
import com.valrevio.regional.service.result.DictionaryResult;
import com.valrevio.regional.service.result.StdAudioListVOResult;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.List;

/**
 * 字典相关
 *
 */
public interface BaseDictionaryService {
    /**
     * Adds one EvaActRole; delEvaActRoleByKey removes one by evaId, factorId and roleId, and
     * getEvaActRoleByKey reads one by those three ids plus an Integer kind.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addEvaActRole(EvaActRole evaActRole) throws MessageException;

    /**
     * Add and edit both take a whole FrequencyList; reads go through getFrequencyListByKind or the
     * paged getFrequencyListByTableCode.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addFrequencyList(FrequencyList frequencyList) throws MessageException;

    /**
     * delRefferralExams undoes this by referralId and examId, and getRefferralExamsByReferralId
     * reads the data for one referralId as a ReferralListVO.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addRefferralExams(RefferralExams refferralExams) throws MessageException;

    /**
     * add and edit take a StdAudioList, while the reads return StdAudioListVOResult; none of the
     * StdAudio methods declares a checked exception, so failures can only come back in the
     * returned result or as unchecked exceptions.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addStdAudio(StdAudioList stdAudio);

    /**
     * The team-service link takes a seqNo when it is added, but delTeamServiceByKey identifies it
     * by teamId and serviceId alone.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addTeamService(String teamId, String serviceId, Integer seqNo) throws MessageException;

    /**
     * TreatActRole mirrors EvaActRole with treatId in place of evaId: it is deleted by treatId,
     * factorId and roleId, and read by those three ids plus a kind.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addTreatActRole(TreatActRole treatActRole) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delEvaActRoleByKey(String evaId, String factorId, String roleId) throws MessageException;

    /**
     * factorId together with seqNo picks one EvaFactorGrade, as in
     * getEvaFactorGradeVOByFactorIdAndSeqNo; getEvaFactorGradeVOByFactorId, given factorId alone,
     * returns EvaFactorListVO instead.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delEvaFactorGradeVOByFactorIdAndSeqNo(String factorId, Integer seqNo) throws MessageException;

    /**
     * evaId with factorId is the same pair taken by getEvaQaFactorsVOByEvaIdAndFactorId and
     * getEvaQaListVOByEvaIdAndFactorId, both of which are declared to return EvaQaFactorsVO.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delEvaQaFactorsVOByEvaIdAndFactorId(String evaId, String factorId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delEvaQaListById(String id) throws MessageException;

    /**
     * Herb and medicine recipe details are both addressed by recipeId plus medId, both here and in
     * the matching get methods.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delHerbRecipeDetailByRecipeIdAndMedId(String recipeId, String medId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delLabelListByKindAndTitle(Integer kind, String title) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delMedRecipeDetailByRecipeIdAndMedId(String recipeId, String medId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delMonitorFreqListById(String id) throws MessageException;

    /**
     * A scheme detail is addressed by schemeId and seqNo, the same pair that
     * getMonitorSchemeDetailByKey takes.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delMonitorSchemeDetailByKey(String schemeId, Integer seqNo) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delRefferralExams(String referralId, String examId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delStdAudioById(String id);

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delTeamServiceByKey(String teamId, String serviceId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delTreatActRoleByKey(String treatId, String factorId, String roleId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editFrequencyList(FrequencyList frequencyList) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editStdAudio(StdAudioList stdAudio);

    /**
     * Returns a bare OptionList rather than a BaseResult, so there is no status wrapper; the
     * paged, parameterised read of option tables is getOptionListByTableCode.
     */
    OptionList findOptionListByCode(String code) throws MessageException;

    /**
     * Takes no arguments; the boxed Integer it returns can hold null, and unboxing that into an
     * int throws NullPointerException.
     */
    Integer findOptionValueByA01() throws MessageException;

    /**
     * This name lookup, tagged INSIDE, returns the TimeDivisions object itself and declares no
     * MessageException.
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    TimeDivisions findTimeDivisionsByName(String name);

    /**
     * Paged read of any dictionary table: tableCode selects the table, DictionaryDataParam carries
     * the extra query data, and page and pageSize are boxed and so may be passed as null.
     */
    BaseDictionaryDataResult getDictionaryDataByTableCodeAndPage(String tableCode, DictionaryDataParam param, Integer page, Integer pageSize) throws MessageException;

    /**
     * The Class argument fixes T, so getDictionaryTableDataByTableCode(OptionList.class, code) is
     * typed as a List of OptionList; the class passed should match the rows held under tableCode.
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    <T> List<T> getDictionaryTableDataByTableCode(Class<T> clazz, String tableCode) throws MessageException;

    /**
     * Single-row variant with the same Class typing, plus a key and a String version, whereas
     * getDictionaryTableInfoByType and saveDictionaryData take version as an Integer.
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    <T> T getDictionaryTableDataByTableCodeAndKey(Class<T> clazz, String tableCode, String key, String version) throws MessageException;

    /**
     * Takes all its inputs in one BaseDictionaryParam, the type getDictionaryTableStructure also
     * accepts, and returns the same BaseDictionaryDataResult as the paged read.
     */
    BaseDictionaryDataResult getDictionaryTableDataByTableCodeAndVersion(BaseDictionaryParam param)
            throws MessageException;

    /**
     * Takes the same kind, code and Integer version arguments as saveDictionaryData, plus page and
     * pageSize, and returns DictionaryResult like getDictionaryTableStructure.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    DictionaryResult getDictionaryTableInfoByType(Integer kind, String code, Integer version, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    DictionaryResult getDictionaryTableStructure(BaseDictionaryParam param) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaActRole> getEvaActRoleByKey(Integer kind, String evaId, String factorId, String roleId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaFactorListVO> getEvaFactorGradeVOByFactorId(String factorId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaFactorGrade> getEvaFactorGradeVOByFactorIdAndSeqNo(String factorId, Integer seqNo) throws MessageException;

    /**
     * The ById and BySearchKey pairs for EvaFactorList, EvaluationList, HerbRecipeList,
     * MonitorSchemeList and TreatmentList each return the same BaseResult type in both forms; the
     * search form adds page and pageSize.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaFactorListVO> getEvaFactorListById(String id) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaFactorListVO> getEvaFactorListBySearchKey(String searchKey, Integer page, Integer pageSize) throws MessageException;

    /**
     * Declared to return BaseResult of EvaluationListVO, the same type as getEvaluationListVOById,
     * not EvaQaFactorsVO.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaluationListVO> getEvaQaFactorsVOByEvaId(String evaId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaQaFactorsVO> getEvaQaFactorsVOByEvaIdAndFactorId(String evaId, String factorId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaQaListVO> getEvaQaListVOByEvaId(String evaId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaQaFactorsVO> getEvaQaListVOByEvaIdAndFactorId(String evaId, String factorId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaQaListVO> getEvaQaListVOById(String id) throws MessageException;

    /**
     * getEvaQaListVOByEvaId, getEvaQaListVOById and this method all return EvaQaListVO, the type
     * that saveEvaQaOptions takes back in.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaQaListVO> getEvaQaOptionsByQaId(String qaId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaluationListVO> getEvaluationListVOById(String id) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<EvaluationListVO> getEvaluationListVOBySearchKey(String searchKey, Integer page, Integer pageSize) throws MessageException;

    /**
     * Several table-code reads share this shape of tableCode, DictionaryDataParam, page and
     * pageSize: exams, frequencies, guidance, health problems, options and referrals.
     * getServiceListByTableCode adds a status, and getMedicineUsagesByTableCode has no paging.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<ExamList> getExamListByTableCode(String tableCode, DictionaryDataParam param, Integer page, Integer pageSize) throws MessageException;

    /**
     * kinds is a List of Strings here, whereas every other kind argument in this interface is an
     * Integer.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<FrequencyList> getFrequencyListByKind(List<String> kinds) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<FrequencyList> getFrequencyListByTableCode(String tableCode, DictionaryDataParam param, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<GuidanceList> getGuidanceListByTableCode(String tableCode, DictionaryDataParam param, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<HealthProblemList> getHealthProblemListByTableCode(String tableCode, DictionaryDataParam param, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<HerbRecipeDetailVO> getHerbRecipeDetailByRecipeIdAndMedId(String recipeId, String medId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<HerbRecipeListVO> getHerbRecipeListVOById(String id) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<HerbRecipeListVO> getHerbRecipeListVOBySearchKey(String searchKey, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MedRecipeDetailVO> getMedRecipeDetailByRecipeIdAndMedId(String recipeId, String medId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MedRecipeListVO> getMedRecipeListVOById(String id) throws MessageException;

    /**
     * Unlike the other BySearchKey reads, the medicine recipe search also takes an Integer kind
     * before the search key.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MedRecipeListVO> getMedRecipeListVOBySearchKey(Integer kind, String searchKey, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MedicineListVO> getMedicineListVOById(String id) throws MessageException;

    /**
     * Medicines are selected by an Integer kind and a keywords string, then paged.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MedicineListVO> getMedicineListVOByKind(Integer kind, String keywords, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MedicineUsages> getMedicineUsagesByTableCode(String tableCode, DictionaryDataParam param) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MonitorFreqList> getMonitorFreqList(Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MonitorFreqList> getMonitorFreqListById(String id) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MonitorSchemeDetail> getMonitorSchemeDetailByKey(String schemeId, Integer seqNo) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MonitorSchemeList> getMonitorSchemeListVOById(String id) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<MonitorSchemeList> getMonitorSchemeListVOBySearchKey(String searchKey, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<OptionList> getOptionListByTableCode(String tableCode, DictionaryDataParam param, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<ReferralList> getReferralListByTableCode(String tableCode, DictionaryDataParam param, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<ReferralListVO> getRefferralExamsByReferralId(String referralId) throws MessageException;

    /**
     * Has no InterfaceRange tag and selects services by a getType string, a status and a kind,
     * with no paging.
     */
    BaseResult<ServiceListVO> getServiceListByGetType(String getType, Integer status, Integer kind) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<ServiceListVO> getServiceListByTableCode(String tableCode, Integer status, DictionaryDataParam param, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    StdAudioListVOResult getStdAudioById(String id);

    @InterfaceRange(values = RangeEnum.MANAGER)
    StdAudioListVOResult getStdAudioList(Integer page, Integer pageSize);

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<TreatActRole> getTreatActRoleByKey(Integer kind, String treatId, String factorId, String roleId) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<TreatmentList> getTreatmentListVOById(String id) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<TreatmentList> getTreatmentListVOBySearchKey(String searchKey, Integer page, Integer pageSize) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result refreshDictionaryCach(String tableCode) throws MessageException;

    /**
     * Writes a Dictionary under an Integer kind; saveDictionaryData instead takes kind, code,
     * version and a DictionaryDataParam.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result saveDictionary(Dictionary dictionary, Integer kind) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result saveDictionaryData(Integer kind, String code, Integer version, DictionaryDataParam param) throws MessageException;

    @InterfaceRange(values = RangeEnum.MANAGER)
    Result saveEvaQaOptions(EvaQaListVO evaQaListVO) throws MessageException;

    /**
     * Saves a ServiceListVO, the element type returned by getServiceListByGetType and
     * getServiceListByTableCode.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result saveServiceListData(ServiceListVO serviceListVO) throws MessageException;
}
